/*
 * Fills the message records past the limit, runs MsgRecordCleaner, and checks that only the newest
 * 1000 remain and that a second run keeps all 1000.
 */
package x.acs.main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.MsgRecord;

/** Job 4: message records above 1000 are trimmed to the newest 1000. */
public class MsgRecordCleanerTest extends DbTestSupport {

	@Test
	public void trimsTo1000() {
		// Starts from an empty table so the count of 1005 is exact.
		HomeLocator.getBaseDAO().deleteAll(MsgRecord.class);
		for (int i = 0; i < 1005; i++) {
			MsgRecord record = new MsgRecord();
			record.setCpeIp("10.0.0." + (i % 2));
			record.setMsg(("message " + i).getBytes());
			// mTime equals i, so keeping the newest 1000 drops mTime 0 to 4 and keeps 5 to 1004.
			record.setmTime(i);
			HomeLocator.getMsgRecordHome().saveRecord(record);
		}
		new MsgRecordCleaner().run();
		assertEquals(1000, HomeLocator.getMsgRecordHome().countTotal());
		assertEquals(1004, ((MsgRecord) HomeLocator.getMsgRecordHome().findByIpDesc("10.0.0.0").get(0)).getmTime());
		new MsgRecordCleaner().run();
		assertEquals(1000, HomeLocator.getMsgRecordHome().countTotal());
	}
}
