/*
 * Declares lookups and changes for DataModelBean entries: creating them, finding them by name,
 * listing child names under a parameter path, and listing or deleting the entries stored under one
 * trName.
 */
package x.acs.bean;

import java.util.Collection;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public interface DataModelHome {
	public DataModelBean findByPrimaryKey(String name);
	public DataModelBean create(String name);
	/**
	 * Takes the same values, in the same order, as DataModelBean's ten-argument create;
	 * DataModel.loadCsvData calls it with readOnly true unless the CSV access column is "W".
	 */
	public DataModelBean create(String name, String type, long minVal, long maxVal, int maxLen, String enumVals,
			String paramType, String trName, boolean readOnly, String clasz);
	public int getCount();
	public DataModelBean findByName(String name);
	public Collection findAll();
	public Collection getChildNames(String fullParamName, boolean nextLevel);
	public DataModelBean lookupByName(String name);
	public String[] getObjectNames();
	public Collection findChildNames(String parent);
	/**
	 * trName is the value loadCsvData stores on each entry, so this and deleteByFile act on the
	 * rows loaded under that trName.
	 */
	public Collection findAllByFile(String trName);
	public Collection findAllTrName();
	public void deleteByFile(String trName);
}
