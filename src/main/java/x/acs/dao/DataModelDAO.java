/*
 * Reads and writes data model parameter definitions keyed by their full dotted name and grouped by
 * the definition file named in trName. The name lookups also accept the forms stored with a
 * trailing '.', '.{i}.' or '.{i}'. selectByParent and findChildNames pick the direct children of a
 * parent with LIKE patterns, and getChildNames turns those results into names prefixed by the root
 * name from DataModel. The file-level methods list, read and bulk-delete the definitions of one
 * trName.
 */
package x.acs.dao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DataModel;
import x.acs.bean.DataModelBean;
import x.acs.bean.DataModelHome;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class DataModelDAO extends BaseDAO implements DataModelHome {
	@Override
	public DataModelBean findByPrimaryKey(String name){
		return (DataModelBean)get(DataModelBean.class,name);
	}
	
	@Override
	public  DataModelBean create(String name){
        DataModelBean bean = new DataModelBean();
        bean.create(name);
        save(bean);
		return bean;
	}
	
	@Override
	public DataModelBean create(String name, String type,
            long minVal, long maxVal, int maxLen, 
            String enumVals, String paramType, String trName, boolean readOnly,String clasz){
        DataModelBean bean = new DataModelBean();
        bean.create(name, type, minVal, maxVal, maxLen, enumVals, paramType, trName, readOnly, clasz);
        save(bean);
		return bean;
	}

	@Override
	public int getCount(){
		// Counts every DataModelBean row; the query has no placeholders, so no values are passed.
		return getCountByQuery("from DataModelBean d ",null);
	}

	@Override
	public DataModelBean findByName(String name){
		// All four placeholders are bound to name. For example, 'A.B' finds a stored 'A.B',
		// 'A.B.', 'A.B.{i}.' or 'A.B.{i}'. The first row found is returned, or null if there is
		// none.
		String eQL = "from DataModelBean o WHERE o.name=? OR o.name =concat(?,'.') OR o.name =concat(?,'.{i}.') OR o.name =concat(?,'.{i}')";
        List list = find(eQL,new Object[]{name,name,name,name});
        if(list != null && list.size()>0){
        	return (DataModelBean)list.get(0);
        }
		return null;
	}
	
	@Override
	public Collection findAll(){
		return findAll(DataModelBean.class);
	}

	@Override
	public Collection getChildNames(String fullParamName, boolean nextLevel){
        // A null name gives an empty list without querying.
        if(fullParamName == null) return new ArrayList();
		String rootName = DataModel.getRootName(fullParamName);
        // A root name of exactly '.' is treated as empty, so no prefix is added.
        if(rootName.equals("."))
			rootName = ""; 
		String normalizedName = DataModel.getNormalizedName("",fullParamName);
        Collection names;
		try {
			Collection c = selectByParent(normalizedName);
			ArrayList result = new ArrayList(c.size());
            for (Iterator i=c.iterator(); i.hasNext(); ) 
	        {
                String n = (String)i.next();
	            // With nextLevel, each stored name just gets rootName in front. Otherwise its
	            // first rootName.length()+normalizedName.length() characters are cut first: with
	            // rootName '' and normalizedName 'A.B.', 'A.B.C' becomes 'C'. A name shorter than
	            // that cut throws, and the catch then yields an empty list.
	            if (nextLevel)
                    result.add(rootName+n);
				else 
                    result.add(rootName+n.substring(rootName.length()+normalizedName.length()));
	        }
            names = result;
		} catch (Exception ex) {
			ex.printStackTrace();
			names = new ArrayList();
		}
		// Every resulting name is also printed to standard output.
		for (Iterator iter = names.iterator(); iter.hasNext(); ) 
        {
			String element = (String) iter.next();
			System.out.println(element);
		}
        return names;
    }
    
    public Collection selectByParent(String parent) {
		// Six placeholders all bound to parent. With parent 'A.B.', 'A.B.C' and 'A.B.C.' are kept,
		// 'A.B.C.D' is dropped by the '%_._%' test, 'A.B.C.{i}.' is kept through the second branch
		// and 'A.B.' itself is excluded by the last test. In LIKE, '_' matches any single
		// character.
		String eQL = "SELECT o.name FROM DataModelBean o WHERE (((o.name LIKE CONCAT(?,'%.') OR o.name LIKE CONCAT(?,'%')) AND o.name NOT LIKE CONCAT(?,'%_._%')) OR (o.name LIKE CONCAT(?,'%.{i}.') AND o.name NOT LIKE CONCAT(?,'%_._%.{i}.'))) AND NOT o.name=? "; 
		return find(eQL,toArray(parent, parent, parent, parent, parent, parent));
	}
	
    @Override
    public DataModelBean lookupByName(String name) {
        // Name is the primary key, so this is the same key lookup as findByPrimaryKey.
        return findByPrimaryKey(name);
    }

    @Override
    public String[] getObjectNames() {
        try {
            // '%' matches every name, so all entries typed 'object' come back sorted by name. Any
            // failure gives an empty array.
            Collection c = selectObjectNames("%");
            String[] names = new String[c.size()];
            int i=0;
            for (Iterator iter = c.iterator(); iter.hasNext();) {
                String name = (String)iter.next();
                names[i++] = name;
            }
            return names;
        }
        catch (Exception ex) {
            return new String[0];
        }
    }

    Collection selectObjectNames(String namePattern) {
    	String eQL = "SELECT o.name FROM DataModelBean o WHERE o.type='object' AND o.name LIKE ? ORDER BY o.name";
    	return find(eQL,toArray(namePattern));
    }
	
	@Override
	@SuppressWarnings("unchecked")
	public Collection findChildNames(String parent){
		// Uses the same direct-child patterns as selectByParent; the two queries differ only in
		// whitespace.
		String eQL = "SELECT o.name FROM DataModelBean o WHERE  (((o.name LIKE CONCAT(?,'%.') OR o.name LIKE CONCAT(?,'%')) AND o.name NOT LIKE CONCAT(?,'%_._%')) OR (o.name LIKE CONCAT(?,'%.{i}.') AND o.name NOT LIKE CONCAT(?,'%_._%.{i}.'))) AND NOT o.name=?"; 
		return find(eQL,toArray(parent, parent, parent, parent, parent, parent));
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Collection findAllByFile(String trName ){
		// Ordered by id, so rows come back in id order.
		return find("FROM DataModelBean o WHERE o.trName = ? ORDER BY o.id",toArray(trName));
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Collection findAllTrName(){
		return find("SELECT DISTINCT d.trName FROM DataModelBean d");
	}
	
	@Override
	public void deleteByFile(String trName){
		// Uses the fully qualified class name with the alias d. The affected-row count is
		// discarded.
		super.deleteByQuery("DELETE FROM "+DataModelBean.class.getName()+" as d WHERE d.trName = ? ",toArray(trName));
	}
}
