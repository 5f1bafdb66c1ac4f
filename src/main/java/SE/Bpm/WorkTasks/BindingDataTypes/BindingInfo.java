package SE.Bpm.WorkTasks.BindingDataTypes;

import SE.Bpm.WorkTasks.Framework.BindingType;

/**
 * Managed side of obdalio.BindingInfo: describes one bindable member of an object.
 */
public class BindingInfo
{
	/**
	 * Order matters: toString writes ordinals, so reordering changes the DataType numbers a page
	 * reads.
	 */
	public enum BindingDataType
	{
		String,
		Integer,
		Bool,
		Complex,
		List,
		ComplexList
	}

	String name;
	/** As in the managed type, a BindingInfo made with no arguments holds each enum's first value. */
	BindingType memberType = BindingType.Property;
	BindingDataType dataType = BindingDataType.String;
	boolean isNullable;

	public BindingInfo ()
	{
	}

	public BindingInfo (String name, BindingType memberType, BindingDataType dataType, boolean isNullable)
	{
		this.name = name;
		this.memberType = memberType;
		this.dataType = dataType;
		this.isNullable = isNullable;
	}

	public String get_Name ()
	{
		return name;
	}

	public BindingType get_MemberType ()
	{
		return memberType;
	}

	public BindingDataType get_DataType ()
	{
		return dataType;
	}

	public boolean get_IsNullable ()
	{
		return isNullable;
	}

	public void DisposeObject ()
	{
		// After this, calls through the paired Java peer fail.
		mono.android.Runtime.unpair (this);
	}

	/** A JSON object, such as {"Name":"Title","MemberType":0,"DataType":0,"IsNullable":false}. */
	public String toString ()
	{
		// A null name is written as JSON null; any other name is written unchanged between quotes.
		return "{\"Name\":" + (name == null ? null : "\"" + name + "\"") + ",\"MemberType\":" + memberType.ordinal () + ",\"DataType\":" + dataType.ordinal () + ",\"IsNullable\":" + isNullable + "}";
	}
}
