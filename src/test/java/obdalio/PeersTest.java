/*
 * Checks the peer classes themselves. Constructing one from Java pairs it with a new managed
 * object, and registering a native the peer lacks fails. Enum values cross as ordinals, and
 * reference lists are kept until cleared. Every public page method carries JavascriptInterface.
 */
package obdalio;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.List;
import org.junit.Test;

public class PeersTest
{
	@Test
	public void eachPeerLoadsAndNewPairsItWithANewManagedObject ()
	{
		assertFalse (new BindingProxy ().hasBindables ());
		assertEquals (0, new BindableList ().totalItems ());
		assertEquals ("{\"Name\":null,\"MemberType\":0,\"DataType\":0,\"IsNullable\":false}", new BindingInfo ().toString ());
	}

	@Test
	public void aTableLineThatThePeerDoesNotDeclareStopsRegistration ()
	{
		// The line gives n_get_Name an int-returning signature, which the peer does not declare,
		// so register throws NoSuchMethodError.
		assertThrows (NoSuchMethodError.class, () -> mono.android.Runtime.register ("SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo, SE.Bpm.WorkTasks.Droid", BindingInfo.class, "n_get_Name:()I:__export__\n"));
	}

	@Test
	public void describesAMemberUntilDisposed ()
	{
		// TypeManager.Activate turns 1 into BindingType.Method and 2 into BindingDataType.Bool,
		// and the getters return ordinals again.
		BindingInfo info = new BindingInfo ("Done", 1, 2, true);
		assertEquals ("Done", info.get_Name ());
		assertEquals (1, info.get_MemberType ());
		assertEquals (2, info.get_DataType ());
		assertTrue (info.get_IsNullable ());
		assertEquals ("{\"Name\":\"Done\",\"MemberType\":1,\"DataType\":2,\"IsNullable\":true}", info.toString ());
		info.disposeObject ();
		assertThrows (IllegalStateException.class, info::get_Name);
	}

	@Test
	public void keepsJavaReferencesUntilCleared () throws Exception
	{
		BindableList list = new BindableList ();
		Field refs = BindableList.class.getDeclaredField ("refList");
		refs.setAccessible (true);
		list.monodroidClearReferences ();
		list.monodroidAddReference ("kept");
		assertEquals (List.of ("kept"), refs.get (list));
		list.monodroidClearReferences ();
		assertEquals (List.of (), refs.get (list));
	}

	@Test
	public void everyMethodThatAPageCallsCarriesTheJavascriptInterfaceAnnotation ()
	{
		for (Class<?> peer : List.of (BindingInfo.class, BindingProxy.class, BindableList.class))
			for (Method method : peer.getDeclaredMethods ())
				if (Modifier.isPublic (method.getModifiers ()) && !method.getName ().matches ("monodroid.*|toString"))
					assertNotNull (method.toString (), method.getAnnotation (android.webkit.JavascriptInterface.class));
	}
}
