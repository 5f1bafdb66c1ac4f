/*
 * Exposes a managed list to JavaScript running in an Android WebView, passing each JavaScript
 * call's arguments unchanged to a private native method that the managed runtime implements. The
 * static initializer registers those native methods when the class loads, which happens before any
 * instance can be built. Items are read by int index, either as strings or as BindingProxy
 * objects. Paging, loading and reset calls change list state only on the managed side, and the
 * reference list keeps Java objects reachable for the managed collector.
 */
package obdalio;

public class BindableList
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the native method name, its JNI signature and a connector, and ends
		// with a newline; a signature that differs from the private native declaration below
		// leaves that method unbound. The trailing empty string only closes the concatenation.
		__md_methods = 
			"n_get_IsObjectArray:()Z:__export__\n" +
			"n_get_TotalItems:()I:__export__\n" +
			"n_get_Count:()I:__export__\n" +
			"n_get_HasVirtualizedListReset:()Z:__export__\n" +
			"n_GetItemAsString:(I)Ljava/lang/String;:__export__\n" +
			"n_GetItemAsObject:(I)Lobdalio/BindingProxy;:__export__\n" +
			"n_ClientVirtualizedListReset:()V:__export__\n" +
			"n_AreItemsEditable:()Z:__export__\n" +
			"n_SetItemValueAtIndex:(ILjava/lang/String;Ljava/lang/String;)Z:__export__\n" +
			"n_GetLazyLoadedItemValue:(ILjava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_SetPageSize:(I)V:__export__\n" +
			"n_LoadItemsAscending:(I)V:__export__\n" +
			"n_LoadItemsDescending:(I)V:__export__\n" +
			"";
		// Binds this Java class to its managed type using the entries above; this runs once, at
		// class load, before any native call.
		mono.android.Runtime.register ("SE.Bpm.WorkTasks.BindingDataTypes.BindableList, SE.Bpm.WorkTasks.Droid", BindableList.class, __md_methods);
	}


	public BindableList ()
	{
		super ();
		// Only an exact BindableList activates the managed peer here, with an empty constructor
		// signature; a subclass skips this step so that its own constructor can activate the
		// matching managed type.
		if (getClass () == BindableList.class)
			mono.android.TypeManager.Activate ("SE.Bpm.WorkTasks.BindingDataTypes.BindableList, SE.Bpm.WorkTasks.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The annotation makes a WebView expose this method to JavaScript; from API 17 on, methods
	 * without it are hidden from script.
	 */
	@android.webkit.JavascriptInterface
	public boolean get_IsObjectArray ()
	{
		return n_get_IsObjectArray ();
	}

	private native boolean n_get_IsObjectArray ();

	@android.webkit.JavascriptInterface
	public int totalItems ()
	{
		return n_get_TotalItems ();
	}

	private native int n_get_TotalItems ();

	@android.webkit.JavascriptInterface
	public int getCount ()
	{
		return n_get_Count ();
	}

	private native int n_get_Count ();

	@android.webkit.JavascriptInterface
	public boolean hasVirtualizedListReset ()
	{
		return n_get_HasVirtualizedListReset ();
	}

	private native boolean n_get_HasVirtualizedListReset ();

	/**
	 * The Java side does no bounds check, so p0 reaches managed code exactly as the caller sent
	 * it.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String getItemAsString (int p0)
	{
		return n_GetItemAsString (p0);
	}

	private native java.lang.String n_GetItemAsString (int p0);

	@android.webkit.JavascriptInterface
	public obdalio.BindingProxy getItemAsObject (int p0)
	{
		return n_GetItemAsObject (p0);
	}

	private native obdalio.BindingProxy n_GetItemAsObject (int p0);

	@android.webkit.JavascriptInterface
	public void clientVirtualizedListReset ()
	{
		n_ClientVirtualizedListReset ();
	}

	private native void n_ClientVirtualizedListReset ();

	@android.webkit.JavascriptInterface
	public boolean areItemsEditable ()
	{
		return n_AreItemsEditable ();
	}

	private native boolean n_AreItemsEditable ();

	/**
	 * The three arguments are forwarded as given, and the managed boolean result is returned
	 * unchanged.
	 */
	@android.webkit.JavascriptInterface
	public boolean setItemValueAtIndex (int p0, java.lang.String p1, java.lang.String p2)
	{
		return n_SetItemValueAtIndex (p0, p1, p2);
	}

	private native boolean n_SetItemValueAtIndex (int p0, java.lang.String p1, java.lang.String p2);

	@android.webkit.JavascriptInterface
	public java.lang.String getLazyLoadedItemValue (int p0, java.lang.String p1)
	{
		return n_GetLazyLoadedItemValue (p0, p1);
	}

	private native java.lang.String n_GetLazyLoadedItemValue (int p0, java.lang.String p1);

	@android.webkit.JavascriptInterface
	public void setPageSize (int p0)
	{
		n_SetPageSize (p0);
	}

	private native void n_SetPageSize (int p0);

	@android.webkit.JavascriptInterface
	public void loadItemsAscending (int p0)
	{
		n_LoadItemsAscending (p0);
	}

	private native void n_LoadItemsAscending (int p0);

	@android.webkit.JavascriptInterface
	public void loadItemsDescending (int p0)
	{
		n_LoadItemsDescending (p0);
	}

	private native void n_LoadItemsDescending (int p0);

	/**
	 * Created on first use, so a peer that never receives references never allocates a list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it for later additions; does nothing if no reference was ever
	 * added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
