package SE.Bpm.WorkTasks.BindingDataTypes;

import java.util.*;

/**
 * Managed side of obdalio.BindableList: a list of plain values or of objects, of which the page
 * sees a window, the whole list until a page size is set.
 */
public class BindableList
{
	/**
	 * Holds the list it was given, not a copy, so items added to the source's list show here.
	 */
	List<?> items;
	boolean objects;
	/** The list's size when it was made or last reset. */
	int size;
	/**
	 * The largest int means no page size: the window is the whole list.
	 */
	int pageSize = Integer.MAX_VALUE;
	/** The window's ends, before they are kept inside the list. */
	long from, to;

	public BindableList ()
	{
		this (new ArrayList<> (), false);
	}

	public BindableList (List<?> items, boolean objects)
	{
		this.items = items;
		this.objects = objects;
		ClientVirtualizedListReset ();
	}

	List<?> window ()
	{
		// from may be negative and to past the end. Both are clamped, e.g. 3 items, page size 2,
		// LoadItemsDescending(1) gives -1..1, which is item 0 only.
		int start = (int) Math.max (0, Math.min (from, items.size ()));
		// The end is never below start, which subList would reject.
		return items.subList (start, (int) Math.max (start, Math.min (to, items.size ())));
	}

	public boolean get_IsObjectArray ()
	{
		return objects;
	}

	public int get_TotalItems ()
	{
		return items.size ();
	}

	public int get_Count ()
	{
		return window ().size ();
	}

	public boolean get_HasVirtualizedListReset ()
	{
		// Only a change in size counts; replacing an item keeps this false.
		return items.size () != size;
	}

	public void ClientVirtualizedListReset ()
	{
		size = items.size ();
		LoadItemsAscending (0);
	}

	public String GetItemAsString (int index)
	{
		// The index counts from the window's start, not the list's.
		return String.valueOf (window ().get (index));
	}

	public BindingProxy GetItemAsObject (int index)
	{
		return new BindingProxy (window ().get (index));
	}

	public boolean AreItemsEditable ()
	{
		return objects;
	}

	public boolean SetItemValueAtIndex (int index, String name, String value) throws IllegalAccessException
	{
		// The index is checked against the window, so after SetPageSize(2), index 2 is refused.
		if (!objects || index < 0 || index >= get_Count ())
			return false;
		GetItemAsObject (index).SetNullablePropertyValue (name, value);
		return true;
	}

	public String GetLazyLoadedItemValue (int index, String name) throws IllegalAccessException
	{
		return GetItemAsObject (index).GetNullablePropertyValue (name);
	}

	public void SetPageSize (int pageSize)
	{
		this.pageSize = pageSize;
		LoadItemsAscending (0);
	}

	public void LoadItemsAscending (int index)
	{
		from = index;
		// The long keeps index + Integer.MAX_VALUE from wrapping negative.
		to = (long) index + pageSize;
	}

	public void LoadItemsDescending (int index)
	{
		// The window ends just before index: index 3 with page size 2 shows items 1 and 2.
		from = (long) index - pageSize;
		to = index;
	}
}
