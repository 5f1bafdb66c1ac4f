/*
 * Drives BindingProxy through the peer that mono.android.Runtime.peerOf gives for a sample work
 * item. It covers the member listing, property reads and writes, nested objects and lists, method
 * calls, unknown names and disposal.
 */
package obdalio;

import static org.junit.Assert.*;

import org.junit.Test;

public class BindingProxyTest
{
	Example.WorkItem item = new Example.WorkItem ();

	static BindingProxy proxy (Object source) throws Exception
	{
		return mono.android.Runtime.peerOf (new SE.Bpm.WorkTasks.BindingDataTypes.BindingProxy (source), BindingProxy.class);
	}

	@Test
	public void listsMembersWithTheirDataTypesAndNullability () throws Exception
	{
		// The regex drops keys, braces and quotes, so each member reads as name, member type
		// ordinal, data type ordinal and nullability, as in Hours,0,1,true.
		String members = proxy (item).getAllBindables ().replaceAll ("\"\\w+\":|[{}\"]", "");
		// Only the boxed Hours is nullable; the primitive boolean Urgent is not. The expected
		// order is the fields' declaration order.
		assertTrue (members, members.startsWith ("[Title,0,0,false, Hours,0,1,true, Urgent,0,2,false, Current,0,3,false, Tags,0,4,false, Steps,0,5,false, "));
		assertTrue (members, members.contains ("AddStep,1,0,false"));
		assertTrue (proxy (item).hasBindables ());
	}

	@Test
	public void tellsWhichObjectItBinds () throws Exception
	{
		// Each call wraps item in a new BindingProxy, yet the identifier follows the item.
		assertEquals (proxy (item).getPeerIdentifier (), proxy (item).getPeerIdentifier ());
		assertNotEquals (proxy (item).getPeerIdentifier (), proxy (new Example.WorkItem ()).getPeerIdentifier ());
	}

	@Test
	public void readsAndWritesSimpleProperties () throws Exception
	{
		BindingProxy proxy = proxy (item);
		proxy.setStringPropertyValue ("Title", "Fit pump");
		proxy.setIntegerPropertyValue ("Hours", 4);
		proxy.setBoolPropertyValue ("Urgent", false);
		assertEquals ("Fit pump", proxy.getStringPropertyValue ("Title"));
		assertEquals (4, proxy.getIntegerPropertyValue ("Hours"));
		assertFalse (proxy.getBoolPropertyValue ("Urgent"));
		// Null clears the boxed Hours; text is then parsed to Integer or Boolean.
		proxy.setNullablePropertyValue ("Hours", null);
		assertNull (proxy.getNullablePropertyValue ("Hours"));
		proxy.setNullablePropertyValue ("Hours", "7");
		proxy.setNullablePropertyValue ("Urgent", "true");
		assertEquals ("7", proxy.getNullablePropertyValue ("Hours"));
		assertTrue (item.Urgent);
	}

	@Test
	public void walksIntoANestedObjectOrTakesItsStringForm () throws Exception
	{
		BindingProxy proxy = proxy (item);
		assertEquals (10, proxy.getComplexPropertyValue ("Current").getIntegerPropertyValue ("Minutes"));
		// A nested Step's string form is its toString, which is its Name.
		assertEquals ("Drain", proxy.getComplexPropertyValueAsString ("Current"));
		item.Current = null;
		assertNull (proxy.getComplexPropertyValue ("Current"));
		assertNull (proxy.getComplexPropertyValueAsString ("Current"));
	}

	@Test
	public void walksIntoListsOfValuesAndOfObjects () throws Exception
	{
		assertEquals ("site 4", proxy (item).getListPropertyValue ("Tags").getItemAsString (1));
		assertEquals ("Swap", proxy (item).getComplexListPropertyValue ("Steps").getItemAsObject (1).getStringPropertyValue ("Name"));
	}

	@Test
	public void invokesMethodsByName () throws Exception
	{
		// AddStep runs first on the same item, so Summary counts four steps.
		assertEquals ("Sign added", proxy (item).invokeMethod ("AddStep", "Sign"));
		assertEquals ("Replace valve, 4 steps", proxy (item).invokeMethod ("Summary"));
	}

	@Test
	public void aNameThatTheSourceLacksIsRefused () throws Exception
	{
		BindingProxy proxy = proxy (item);
		assertThrows ("Nope", IllegalArgumentException.class, () -> proxy.getStringPropertyValue ("Nope"));
		assertThrows ("Nope", IllegalArgumentException.class, () -> proxy.invokeMethod ("Nope"));
	}

	@Test
	public void disposeObjectEndsItsUse () throws Exception
	{
		BindingProxy proxy = proxy (item);
		proxy.disposeObject ();
		// After disposal the peer has no managed object, so mono.android.Runtime.call throws
		// IllegalStateException.
		assertThrows (IllegalStateException.class, proxy::hasBindables);
	}
}
