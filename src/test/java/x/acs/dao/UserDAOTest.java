/*
 * Checks sign-in by name and password, the user and group lookups behind the user pages, and the
 * data model file records that belong to a user. The first test serializes a signed-in user
 * together with its loaded file collection. A new file record is added by updating its user and is
 * then deleted by itself. The file helper finds a user's record by file name.
 */
package x.acs.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.Iterator;

import org.junit.Test;

import x.acs.DbTestSupport;
import x.acs.bean.DataModelFileBean;
import x.acs.bean.DataModelFileHome;
import x.acs.bean.UserBean;
import x.acs.bean.UserGroupBean;
import x.acs.main.HomeLocator;
import x.acs.util.AppUtils;

/** Sign-in, the user and group pages, and the data model files a user keeps in the web session. */
public class UserDAOTest extends DbTestSupport {

	@Test
	public void aSignedInUserKeepsItsFilesOutsideTheHibernateSession() throws Exception {
		// A wrong password yields null.
		assertNull(HomeLocator.getUserHome().findUserByNameAndPass("admin", "wrong"));
		UserBean user = HomeLocator.getUserHome().findUserByNameAndPass("admin", "admin");
		// The signed-in user's file records are already loaded, including the TR-098 file.
		assertTrue(file(user, "TR-098") != null);
		// Serializing the user with its files must succeed, which a web session holding the user
		// needs.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(user);
	}

	@Test
	public void anUploadedFileIsAddedThroughItsUserAndDeletedAlone() {
		UserBean user = HomeLocator.getUserHome().findUserByName("admin");
		DataModelFileBean upload = new DataModelFileBean();
		upload.setFileName("upload-test.csv");
		upload.setTime(new Timestamp(System.currentTimeMillis()));
		upload.setUser(user);
		// The record is linked from both sides and stored by updating the user.
		user.addDataModelFileBean(upload);
		HomeLocator.updateObject(user);
		// Reloaded so the record read back is the stored one.
		user = HomeLocator.getUserHome().findUserById(user.getId());
		DataModelFileBean stored = file(user, "upload-test.csv");
		// The files reached through the user match the DAO's count for that user id.
		assertEquals(user.getDataModelFileBeans().size(), ((DataModelFileHome) AppUtils.getBean("DataModelFileDAO")).findByUserId(user.getId()).size());
		// Deleting the record alone leaves the user, which is reloaded and no longer lists the
		// file.
		HomeLocator.getBaseDAO().delete(stored);
		assertNull(file(HomeLocator.getUserHome().findUserById(user.getId()), "upload-test.csv"));
	}

	@Test
	public void usersAndGroupsByNameAndId() {
		UserGroupBean group = new UserGroupBean();
		group.setName("test.group");
		HomeLocator.getUserGroupHome().saveUserGroup(group);
		UserBean user = new UserBean();
		user.setName("test.user");
		user.setPassword("pw");
		user.setUserGroupId(group.getId());
		HomeLocator.getUserHome().saveUser(user);
		user.setAliasName("alias");
		HomeLocator.getUserHome().updateUser(user);
		// Lookup by name and password returns the alias set by updateUser.
		assertEquals("alias", HomeLocator.getUserHome().findUserByNameAndPass("test.user", "pw").getAliasName());
		assertEquals(group.getId(), HomeLocator.getUserGroupHome().findUserGroupByName("test.group").getId());
		// At least the new group and one other exist.
		assertTrue(HomeLocator.getUserGroupHome().findAll().size() >= 2);
		HomeLocator.getUserHome().delUser(user.getId());
		HomeLocator.getUserGroupHome().delUserGroup(group.getId());
		assertNull(HomeLocator.getUserHome().findUserByName("test.user"));
		assertNull(HomeLocator.getUserGroupHome().findUserGroupByName("test.group"));
	}

	/**
	 * Returns the first record of the user with that file name, or null when none matches.
	 */
	private static DataModelFileBean file(UserBean user, String name) {
		for (Iterator i = user.getDataModelFileBeans().iterator(); i.hasNext();) {
			DataModelFileBean file = (DataModelFileBean) i.next();
			if (file.getFileName().equals(name))
				return file;
		}
		return null;
	}
}
