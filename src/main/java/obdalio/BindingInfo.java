/*
 * Carries a name string, two int values and a boolean from a managed object to WebView JavaScript,
 * with each getter forwarding to a registered native method. Either constructor creates the
 * managed peer, and the four-argument one passes its values on to the managed constructor.
 * disposeObject and toString also run on the managed side.
 */
package obdalio;

public class BindingInfo
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// toString uses a different connector from the exported methods because it overrides an
		// inherited Java method instead of adding a new one.
		__md_methods = 
			"n_get_Name:()Ljava/lang/String;:__export__\n" +
			"n_get_MemberType:()I:__export__\n" +
			"n_get_DataType:()I:__export__\n" +
			"n_get_IsNullable:()Z:__export__\n" +
			"n_DisposeObject:()V:__export__\n" +
			"n_toString:()Ljava/lang/String;:GetToStringHandler\n" +
			"";
		mono.android.Runtime.register ("SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo, SE.Bpm.WorkTasks.Droid", BindingInfo.class, __md_methods);
	}


	public BindingInfo ()
	{
		super ();
		if (getClass () == BindingInfo.class)
			mono.android.TypeManager.Activate ("SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo, SE.Bpm.WorkTasks.Droid", "", this, new java.lang.Object[] {  });
	}


	public BindingInfo (java.lang.String p0, int p1, int p2, boolean p3)
	{
		super ();
		// The colon-separated string names one managed parameter type per argument, in the same
		// order as the array, so reordering either the string or the array breaks activation.
		if (getClass () == BindingInfo.class)
			mono.android.TypeManager.Activate ("SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo, SE.Bpm.WorkTasks.Droid", "System.String, mscorlib:SE.Bpm.WorkTasks.Framework.BindingType, SE.Bpm.WorkTasks.Framework:SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo+BindingDataType, SE.Bpm.WorkTasks.Droid:System.Boolean, mscorlib", this, new java.lang.Object[] { p0, p1, p2, p3 });
	}

	@android.webkit.JavascriptInterface
	public java.lang.String get_Name ()
	{
		return n_get_Name ();
	}

	private native java.lang.String n_get_Name ();

	@android.webkit.JavascriptInterface
	public int get_MemberType ()
	{
		return n_get_MemberType ();
	}

	private native int n_get_MemberType ();

	@android.webkit.JavascriptInterface
	public int get_DataType ()
	{
		return n_get_DataType ();
	}

	private native int n_get_DataType ();

	@android.webkit.JavascriptInterface
	public boolean get_IsNullable ()
	{
		return n_get_IsNullable ();
	}

	private native boolean n_get_IsNullable ();

	/**
	 * Asks the managed side to release this object; nothing on the Java side marks it disposed, so
	 * later calls still reach the native methods.
	 */
	@android.webkit.JavascriptInterface
	public void disposeObject ()
	{
		n_DisposeObject ();
	}

	private native void n_DisposeObject ();

	/**
	 * Has no annotation, so JavaScript on API 17 and later cannot call it, while Java callers such
	 * as string concatenation still get the managed text.
	 */
	public java.lang.String toString ()
	{
		return n_toString ();
	}

	private native java.lang.String n_toString ();

	/**
	 * Created lazily; holds Java objects that the managed side needs kept alive through this peer.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
