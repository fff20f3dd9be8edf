/*
 * Backing bean for OperForm: it adds to the inherited data-model fields the values the operation
 * form edits and shows, namely full path, chosen operation, value to set, instance numbers and
 * result markup. copyDataModel fills the inherited schema fields first, and the form's
 * PropertyModels then read and write the other fields through these getters and setters.
 */
package acs.web.resource;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.DataModelBean;

@Keep
@KeepPublicClassMembers
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicClassMemberNames
@KeepPublicGettersSetters
class FromPropertyModel extends DataModelBean {
	/**
	 * Starts empty rather than null, so the result label and the length check in
	 * createSetParameterValues work before any operation has run.
	 */
	String result = "";
	String fullName;
	String simpleName;
	/**
	 * Defaults to the first entry of OperForm's operation list, so the dropdown opens with
	 * GetParameterValues selected.
	 */
	String operation = "GetParameterValues";
	String detail;
	String instanceNumber="";
	String setValue;
	final OperForm form;

	FromPropertyModel(OperForm form) {
		super();
		this.form = form;
	}

	/**
	 * Copies only the schema fields, so the form fields keep their defaults, and bean must not be
	 * null.
	 */
	public void copyDataModel(DataModelBean bean) {
		this.setName(bean.getName());
		this.setType(bean.getType());
		this.setMax(bean.getMax());
		this.setMin(bean.getMin());
		this.setLength(bean.getLength());
		this.setVersion(bean.getVersion());
		this.setTrName(bean.getTrName());
		this.setWritable(bean.isWritable());
		this.setDescription(bean.getDescription());
	}


	public String getSetValue() {
		return setValue;
	}

	public void setSetValue(String setValue) {
		this.setValue = setValue;
	}

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	/**
	 * Returns YES or NO, and OperForm uses that text as the resource key for its writable label.
	 */
	public String getWritable(){
		if (super.isWritable()){
			return "YES";
		}else{
			return "NO";
		}

	}
	
	/**
	 * Builds the text from the inherited description, so a null description makes new String
	 * throw.
	 */
	public String getDetail() {
		StringBuffer sb = new StringBuffer();
		sb.append(new String(this.getDescription()));
		return sb.toString();
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getInstanceNumber() {
		return instanceNumber;
	}

	public void setInstanceNumber(String instanceNumber) {
		this.instanceNumber = instanceNumber;
	}
	
}
