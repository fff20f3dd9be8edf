/*
 * JPA entity for a login account with contact details, a group id and the data-model files it
 * owns. The file list is the inverse side of a one-to-many relation mapped by
 * DataModelFileBean.user. It is loaded eagerly and cascades every operation, so saving or deleting
 * a user does the same to its files.
 */
package x.acs.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;

import lombok.Getter;
import lombok.Setter;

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
@Entity
@Getter
@Setter
public class UserBean implements Serializable {
	@Id
	@GeneratedValue
	private Long id;
	private String name;
	private String password;
	private String aliasName;
	private String company;
	private String email;
	private String tel;
	/**
	 * Kept as a plain Long value, not a mapped relation.
	 */
	private Long userGroupId;
	/** Fetched with the user, so a UserBean kept in the web session still lists its files. */
	@OneToMany(targetEntity = DataModelFileBean.class, mappedBy = "user", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List dataModelFileBeans = new ArrayList();

	/**
	 * Sets both sides of the relation. The file's user field is the owning side, so adding the
	 * file to the list alone would not store the link.
	 */
	public void addDataModelFileBean(DataModelFileBean file) {
		file.setUser(this);
		dataModelFileBeans.add(file);
	}
}
