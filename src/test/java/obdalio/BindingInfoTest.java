package obdalio;

import static org.junit.Assert.*;

import org.junit.Test;

public class BindingInfoTest
{
	@Test
	public void describesAMemberUntilDisposed ()
	{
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
	public void newPairsAPeerWithANewManagedObject ()
	{
		assertEquals ("{\"Name\":null,\"MemberType\":0,\"DataType\":0,\"IsNullable\":false}", new BindingInfo ().toString ());
	}

	@Test
	public void aTableLineThatThePeerDoesNotDeclareStopsRegistration ()
	{
		assertThrows (NoSuchMethodError.class, () -> mono.android.Runtime.register ("SE.Bpm.WorkTasks.BindingDataTypes.BindingInfo, SE.Bpm.WorkTasks.Droid", BindingInfo.class, "n_get_Name:()I:__export__\n"));
	}
}
