/*
 * Gives WebView JavaScript access by name to a managed object's properties and methods. The
 * getters and setters take the property name in p0 and are split by value kind: string, int,
 * boolean, nullable passed as a string, nested object or list. Every public method hands its
 * arguments to a private native counterpart registered in the static block, so the Java class
 * holds no property data of its own. Nested results come back as further BindingProxy or
 * BindableList objects, which lets script walk an object graph one level per call. invokeMethod
 * runs a named managed method and returns a string.
 */
package obdalio;

public class BindingProxy
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Both n_InvokeMethod entries share one name, and only their JNI signatures, with one or
		// two String parameters, tell the overloads apart at registration. Reference types such as
		// Lobdalio/BindableList; must name the Java class exactly.
		__md_methods = 
			"n_GetAllBindables:()Ljava/lang/String;:__export__\n" +
			"n_HasBindables:()Z:__export__\n" +
			"n_GetPeerIdentifier:()Ljava/lang/String;:__export__\n" +
			"n_GetListPropertyValue:(Ljava/lang/String;)Lobdalio/BindableList;:__export__\n" +
			"n_GetComplexListPropertyValue:(Ljava/lang/String;)Lobdalio/BindableList;:__export__\n" +
			"n_GetStringPropertyValue:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_SetStringPropertyValue:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_GetIntegerPropertyValue:(Ljava/lang/String;)I:__export__\n" +
			"n_GetNullablePropertyValue:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_SetIntegerPropertyValue:(Ljava/lang/String;I)V:__export__\n" +
			"n_SetNullablePropertyValue:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_GetBoolPropertyValue:(Ljava/lang/String;)Z:__export__\n" +
			"n_SetBoolPropertyValue:(Ljava/lang/String;Z)V:__export__\n" +
			"n_GetComplexPropertyValue:(Ljava/lang/String;)Lobdalio/BindingProxy;:__export__\n" +
			"n_GetComplexPropertyValueAsString:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_InvokeMethod:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_InvokeMethod:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_DisposeObject:()V:__export__\n" +
			"";
		// Runs once at class load and ties each entry above to the managed type, before any native
		// method can be called.
		mono.android.Runtime.register ("SE.Bpm.WorkTasks.BindingDataTypes.BindingProxy, SE.Bpm.WorkTasks.Droid", BindingProxy.class, __md_methods);
	}


	public BindingProxy ()
	{
		super ();
		// Only an exact BindingProxy activates the managed peer here; a subclass leaves activation
		// to its own constructor.
		if (getClass () == BindingProxy.class)
			mono.android.TypeManager.Activate ("SE.Bpm.WorkTasks.BindingDataTypes.BindingProxy, SE.Bpm.WorkTasks.Droid", "", this, new java.lang.Object[] {  });
	}

	@android.webkit.JavascriptInterface
	public java.lang.String getAllBindables ()
	{
		return n_GetAllBindables ();
	}

	private native java.lang.String n_GetAllBindables ();

	@android.webkit.JavascriptInterface
	public boolean hasBindables ()
	{
		return n_HasBindables ();
	}

	private native boolean n_HasBindables ();

	@android.webkit.JavascriptInterface
	public java.lang.String getPeerIdentifier ()
	{
		return n_GetPeerIdentifier ();
	}

	private native java.lang.String n_GetPeerIdentifier ();

	@android.webkit.JavascriptInterface
	public obdalio.BindableList getListPropertyValue (java.lang.String p0)
	{
		return n_GetListPropertyValue (p0);
	}

	private native obdalio.BindableList n_GetListPropertyValue (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public obdalio.BindableList getComplexListPropertyValue (java.lang.String p0)
	{
		return n_GetComplexListPropertyValue (p0);
	}

	private native obdalio.BindableList n_GetComplexListPropertyValue (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public java.lang.String getStringPropertyValue (java.lang.String p0)
	{
		return n_GetStringPropertyValue (p0);
	}

	private native java.lang.String n_GetStringPropertyValue (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public void setStringPropertyValue (java.lang.String p0, java.lang.String p1)
	{
		n_SetStringPropertyValue (p0, p1);
	}

	private native void n_SetStringPropertyValue (java.lang.String p0, java.lang.String p1);

	/**
	 * The return type is a primitive int, so this getter cannot report a missing value;
	 * getNullablePropertyValue covers that case.
	 */
	@android.webkit.JavascriptInterface
	public int getIntegerPropertyValue (java.lang.String p0)
	{
		return n_GetIntegerPropertyValue (p0);
	}

	private native int n_GetIntegerPropertyValue (java.lang.String p0);

	/**
	 * Nullable values travel as strings in both directions because a Java int cannot hold null;
	 * the managed side decides how null and text map to the property's value.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String getNullablePropertyValue (java.lang.String p0)
	{
		return n_GetNullablePropertyValue (p0);
	}

	private native java.lang.String n_GetNullablePropertyValue (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public void setIntegerPropertyValue (java.lang.String p0, int p1)
	{
		n_SetIntegerPropertyValue (p0, p1);
	}

	private native void n_SetIntegerPropertyValue (java.lang.String p0, int p1);

	@android.webkit.JavascriptInterface
	public void setNullablePropertyValue (java.lang.String p0, java.lang.String p1)
	{
		n_SetNullablePropertyValue (p0, p1);
	}

	private native void n_SetNullablePropertyValue (java.lang.String p0, java.lang.String p1);

	@android.webkit.JavascriptInterface
	public boolean getBoolPropertyValue (java.lang.String p0)
	{
		return n_GetBoolPropertyValue (p0);
	}

	private native boolean n_GetBoolPropertyValue (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public void setBoolPropertyValue (java.lang.String p0, boolean p1)
	{
		n_SetBoolPropertyValue (p0, p1);
	}

	private native void n_SetBoolPropertyValue (java.lang.String p0, boolean p1);

	/**
	 * Returns a wrapper for the nested object that script can query further;
	 * getComplexPropertyValueAsString returns the same property as text instead.
	 */
	@android.webkit.JavascriptInterface
	public obdalio.BindingProxy getComplexPropertyValue (java.lang.String p0)
	{
		return n_GetComplexPropertyValue (p0);
	}

	private native obdalio.BindingProxy n_GetComplexPropertyValue (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public java.lang.String getComplexPropertyValueAsString (java.lang.String p0)
	{
		return n_GetComplexPropertyValueAsString (p0);
	}

	private native java.lang.String n_GetComplexPropertyValueAsString (java.lang.String p0);

	/**
	 * Runs the named managed method with no argument; the overload below adds p1 as a single
	 * string argument, and both return the managed result as a string.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String invokeMethod (java.lang.String p0)
	{
		return n_InvokeMethod (p0);
	}

	private native java.lang.String n_InvokeMethod (java.lang.String p0);

	@android.webkit.JavascriptInterface
	public java.lang.String invokeMethod (java.lang.String p0, java.lang.String p1)
	{
		return n_InvokeMethod (p0, p1);
	}

	private native java.lang.String n_InvokeMethod (java.lang.String p0, java.lang.String p1);

	/**
	 * Asks the managed side to release this object; the Java peer stays callable, and later calls
	 * are still forwarded.
	 */
	@android.webkit.JavascriptInterface
	public void disposeObject ()
	{
		n_DisposeObject ();
	}

	private native void n_DisposeObject ();

	/**
	 * Allocated only when the first reference arrives; its entries keep those Java objects
	 * reachable while this peer is alive.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list without discarding it; does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
