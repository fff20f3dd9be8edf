package x.acs.bean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.servlet.ServletContextEvent;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.main.HomeLocator;

/**
 * Runs on every start: loads the admin's standard data models from TR-098.csv, TR-104.csv and
 * TR-135.csv on the classpath, each only while none of its rows is stored.
 */
@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class StartupInitializer {
	public static void initialize(ServletContextEvent event) throws IOException {
		for (String file : new String[] { "TR-098", "TR-104", "TR-135" }) {
			String trName = "admin_" + file;
			if (!HomeLocator.getDataModelHome().findAllByFile(trName).isEmpty())
				continue;
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					StartupInitializer.class.getResourceAsStream("/" + file + ".csv"), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				DataModel.loadCsvData(line, trName);
			reader.close();
		}
	}
}
