package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's interface of Java peers, for a plain JVM.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
