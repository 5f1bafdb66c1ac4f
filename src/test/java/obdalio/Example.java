/*
 * Defines a sample work item with a public field of each data type, a nested Step, a list of
 * strings, a list of Steps and two methods, which the tests bind. main makes the same calls as a
 * page in one order and prints each result: it lists members, sets and reads properties, pages
 * Steps, calls methods, then disposes the peer and shows the error a later call gives.
 */
package obdalio;

import java.util.*;

/**
 * Plays the host: binds a work item to a managed BindingProxy, takes its peer from the runtime
 * stand-in and makes the calls a page would. Run it with the agent (see README).
 */
public class Example
{
	public static class Step
	{
		public String Name;
		public Integer Minutes;

		public Step (String name, Integer minutes)
		{
			Name = name;
			Minutes = minutes;
		}

		/**
		 * This is what GetItemAsString and a complex property's string form show.
		 */
		public String toString ()
		{
			return Name;
		}
	}

	public static class WorkItem
	{
		public String Title = "Replace valve";
		public Integer Hours;
		public boolean Urgent = true;
		public Step Current = new Step ("Drain", 10);
		public List<String> Tags = new ArrayList<> (List.of ("plumbing", "site 4", "floor 2"));
		public List<Step> Steps = new ArrayList<> (List.of (new Step ("Drain", 10), new Step ("Swap", 30), new Step ("Test", null)));

		public String Summary ()
		{
			return Title + ", " + Steps.size () + " steps";
		}

		/**
		 * Adds to Steps in place, so a BindableList already wrapping Steps sees its size change.
		 */
		public String AddStep (String name)
		{
			Steps.add (new Step (name, null));
			return name + " added";
		}
	}

	public static void main (String[] args) throws Exception
	{
		BindingProxy page = mono.android.Runtime.peerOf (new SE.Bpm.WorkTasks.BindingDataTypes.BindingProxy (new WorkItem ()), BindingProxy.class);
		System.out.println ("members: " + page.getAllBindables ());
		System.out.println ("object: " + page.getPeerIdentifier ());
		page.setNullablePropertyValue ("Hours", "3");
		page.setBoolPropertyValue ("Urgent", false);
		System.out.println ("Title: " + page.getStringPropertyValue ("Title") + ", Hours: " + page.getNullablePropertyValue ("Hours") + ", Urgent: " + page.getBoolPropertyValue ("Urgent"));
		System.out.println ("Current: " + page.getComplexPropertyValueAsString ("Current") + ", its Minutes: " + page.getComplexPropertyValue ("Current").getIntegerPropertyValue ("Minutes"));
		BindableList tags = page.getListPropertyValue ("Tags");
		System.out.println ("Tags: " + tags.totalItems () + ", first " + tags.getItemAsString (0));
		BindableList steps = page.getComplexListPropertyValue ("Steps");
		steps.setPageSize (2);
		// With page size 2 and start 2 the window holds only Test, so window index 0 is item 2 of
		// Steps.
		steps.loadItemsAscending (2);
		System.out.println ("Steps page from 2: " + steps.getCount () + " item, " + steps.getItemAsString (0) + ", edited: " + steps.setItemValueAtIndex (0, "Minutes", "5") + ", Minutes now " + steps.getLazyLoadedItemValue (0, "Minutes"));
		// Summary is evaluated first and still counts 3 steps. AddStep then makes Steps 4 long
		// against the 3 recorded for steps, so the last value is true.
		System.out.println ("Summary: " + page.invokeMethod ("Summary") + "; AddStep: " + page.invokeMethod ("AddStep", "Sign off") + "; steps changed: " + steps.hasVirtualizedListReset ());
		page.disposeObject ();
		try
		{
			// The pairing is gone, so this call throws IllegalStateException, caught below.
			page.getStringPropertyValue ("Title");
		}
		catch (IllegalStateException e)
		{
			System.out.println ("after disposeObject: " + e.getMessage ());
		}
	}
}
