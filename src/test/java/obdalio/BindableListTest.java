/*
 * Checks BindableList through its peer on the sample item's Tags (three strings) and Steps (Drain,
 * Swap, Test). It covers reading items, editing object items inside the window only, paging, and
 * noticing that the wrapped list grew.
 */
package obdalio;

import static org.junit.Assert.*;

import org.junit.Test;

public class BindableListTest
{
	Example.WorkItem item = new Example.WorkItem ();

	@Test
	public void readsItsItems () throws Exception
	{
		BindableList tags = BindingProxyTest.proxy (item).getListPropertyValue ("Tags");
		assertFalse (tags.get_IsObjectArray ());
		assertEquals (3, tags.totalItems ());
		assertEquals (3, tags.getCount ());
		assertEquals ("floor 2", tags.getItemAsString (2));
		BindableList steps = BindingProxyTest.proxy (item).getComplexListPropertyValue ("Steps");
		assertTrue (steps.get_IsObjectArray ());
		assertEquals ("Test", steps.getItemAsObject (2).getStringPropertyValue ("Name"));
	}

	@Test
	public void editsObjectItemsOnly () throws Exception
	{
		BindableList steps = BindingProxyTest.proxy (item).getComplexListPropertyValue ("Steps");
		assertTrue (steps.areItemsEditable ());
		assertTrue (steps.setItemValueAtIndex (2, "Minutes", "5"));
		assertEquals ("5", steps.getLazyLoadedItemValue (2, "Minutes"));
		steps.setPageSize (2);
		// With page size 2 the window is items 0 and 1, so index 2 lies outside it and the edit is
		// refused.
		assertFalse (steps.setItemValueAtIndex (2, "Minutes", "6"));
		BindableList tags = BindingProxyTest.proxy (item).getListPropertyValue ("Tags");
		assertFalse (tags.areItemsEditable ());
		assertFalse (tags.setItemValueAtIndex (0, "Name", "x"));
	}

	@Test
	public void pagesWithinBothEndsAndNoticesThatTheListChanged () throws Exception
	{
		BindingProxy proxy = BindingProxyTest.proxy (item);
		BindableList steps = proxy.getComplexListPropertyValue ("Steps");
		steps.setPageSize (2);
		assertEquals (2, steps.getCount ());
		steps.loadItemsAscending (2);
		// A window of 2 to 4, cut to the 3 items, leaves only Test.
		assertEquals (1, steps.getCount ());
		assertEquals ("Test", steps.getItemAsString (0));
		// Descending from 1 gives -1 to 1, clamped to 0 to 1, which holds Drain alone.
		steps.loadItemsDescending (1);
		assertEquals (1, steps.getCount ());
		assertEquals ("Drain", steps.getItemAsString (0));
		steps.loadItemsDescending (3);
		assertEquals ("Swap", steps.getItemAsString (0));
		assertFalse (steps.hasVirtualizedListReset ());
		// AddStep grows the very list that steps wraps, so its size no longer matches the size
		// recorded at reset.
		proxy.invokeMethod ("AddStep", "Sign");
		assertTrue (steps.hasVirtualizedListReset ());
		// Reset records the new size of 4 and reloads the window from 0, Drain first.
		steps.clientVirtualizedListReset ();
		assertFalse (steps.hasVirtualizedListReset ());
		assertEquals (4, steps.totalItems ());
		assertEquals ("Drain", steps.getItemAsString (0));
	}
}
