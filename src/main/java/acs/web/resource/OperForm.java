/*
 * Shows one data-model node's schema and runs a chosen CWMP operation on it against one host.
 * Every widget binds into the shared FromPropertyModel. doOperation, given an Ajax target, loads
 * the host from hostId and dispatches on the operation name to a handler. Each handler first
 * expands the {i} placeholders in the path through getNamePath, then calls CPEBean.
 * SetParameterAttributes instead fills and opens a modal panel.
 */
package acs.web.resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.extensions.ajax.markup.html.modal.ModalWindow;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.DropDownChoice;
import org.apache.wicket.markup.html.form.Form;
import org.apache.wicket.markup.html.form.TextField;
import org.apache.wicket.model.PropertyModel;
import org.apache.wicket.model.ResourceModel;
import org.apache.wicket.util.string.Strings;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.cwmp.AddObjectResponse;
import x.acs.cwmp.DeleteObjectResponse;
import x.acs.cwmp.GetParameterAttributesResponse;
import x.acs.cwmp.GetParameterNamesResponse;
import x.acs.cwmp.GetParameterValuesResponse;
import x.acs.cwmp.ParameterAttributeStruct;
import x.acs.cwmp.SetParameterValuesRequest;
import x.acs.cwmp.SetParameterValuesResponse;
import x.acs.bean.CPEBean;
import x.acs.bean.DataModel;
import x.acs.bean.DataModelBean;
import x.acs.bean.HostsBean;
import x.acs.main.HomeLocator;

/**
 * Runs one CWMP operation on a single node and host. Every handler writes its outcome to
 * model.result, markup with the device's text escaped, which the "result" label shows.
 */
@Keep
@KeepPublicClassMembers
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicClassMemberNames
@KeepPublicGettersSetters
class OperForm extends Form {
	private static final long serialVersionUID = 1L;

	/**
	 * Created before the constructor body runs, so every PropertyModel below and every handler
	 * share this one instance.
	 */
	FromPropertyModel model = new FromPropertyModel(this);

	ArrayList operationList = new ArrayList();
	ArrayList typeList = new ArrayList();
	String hostId;

	ModalWindow setAttrParamPanelModal = null;
	/**
	 * This order is the dropdown order, and doOperation matches these names case-insensitively, so
	 * a renamed entry must change there too.
	 */
	String[] operations = { "GetParameterValues", "GetParameterNames","GetParameterAttributes", "SetParameterValues", "SetParameterAttributes","AddObject","DeleteObject" };
	String[] types=DataModel.getAllTypes();
	final NodeOperPage page;

	public OperForm(NodeOperPage page,String id,DataModelBean bean, String name,String hostId) {
		super(id);
		this.page=page;
		this.hostId=hostId;
		
		
		for (String operation:operations){
			operationList.add(operation);
		}
		
		// If copyDataModel throws, for example on a null bean, NodeOperPage catches it and
		// redirects to its error page.
		this.model.copyDataModel(bean);
		this.model.setSimpleName(name);
		add(new Label("name", model.getSimpleName()));
		for (String tp:types){
			typeList.add(tp);
		}
		DropDownChoice typeChoice=new DropDownChoice("type",
				new PropertyModel(this.model, "type"),
				typeList,new OperFormRenderer(this));
		add(typeChoice);
		add(new Label("minValue", model.getMin()));
		add(new Label("maxValue", model.getMax()));
		add(new Label("length", model.getLength()));
		// getWritable returns YES or NO, and ResourceModel turns that key into localized text.
		add(new Label("writable", new ResourceModel(model.getWritable())));
		String fName = "";
		// Names with a leading dot are relative, so .LANDevice.{i}. becomes
		// InternetGatewayDevice.LANDevice.{i}. doOperation applies the same rule again for the
		// attribute panel.
		if (model.getName().startsWith(".")) {
			fName = "InternetGatewayDevice" + model.getName();
		} else {
			fName = model.getName();
		}
		model.setFullName(fName);
		// The field is editable, and getNamePath reads its current value, so a path edited by the
		// user is the one sent to the device.
		TextField fullNameField = new TextField("fullName",
				new PropertyModel(this.model, "fullName"));
		add(fullNameField);
		add(new Label("description", model.getDetail()));
		add(new Label("version", model.getVersion()));
		TextField setValueField = new TextField("setValue",
				new PropertyModel(this.model, "setValue"));
		add(setValueField);
		TextField instanceNumberField = new TextField("instanceNumber",
				new PropertyModel(this.model, "instanceNumber"));
		add(instanceNumberField);
		
		// Bound through PropertyModel, so it shows whatever doOperation last stored, as markup.
		add(new Label("result", new PropertyModel(this.model, "result")).setEscapeModelStrings(false));
		// Created once and added here, and doOperation swaps in a fresh panel each time
		// SetParameterAttributes is chosen.
		setAttrParamPanelModal=new SetAttrParamWindow("setAttrModal");
		add(setAttrParamPanelModal);

		DropDownChoice operationChoice = new DropDownChoice("operation",
				new PropertyModel(model, "operation"), operationList,
				new NodeOperChoiceRenderer(this));
		operationChoice.add(new SetParamAttrUpdateBehavior(this, "onchange"));
		// Hides the empty option, so the user can only pick one of the listed operations.
		operationChoice.setNullValid(false);
		add(operationChoice);
		add(new OperSubmitButton(this,"ajax-button"));
	}

	final String getHostId() {
		return hostId;
	}

	/**
	 * Nothing happens on a plain submit, because the work is done in doOperation, which needs an
	 * Ajax target to show the modal.
	 */
	@Override
	protected void onSubmit() {

	}

	/**
	 * Clears the previous result so that old output never lingers after a new run. A non-numeric
	 * or missing hostId makes parseInt throw, and the catch shows that as a failure. A name that
	 * matches no branch leaves the result empty.
	 */
	final void doOperation(AjaxRequestTarget target) {
		String operation = model.getOperation();
		model.result = "";
		try {
			HostsBean host = HomeLocator.getHostsHome().findByPrimaryKey(Integer.parseInt(hostId));
			if (host == null) {
				model.result = getString("device.not.exist");
				return;
			}
			if ("GetParameterValues".equalsIgnoreCase(operation)) {
				doGetParameterValues(host);
				return;
			}
			if ("GetParameterNames".equalsIgnoreCase(operation)) {
				doGetParameterNames(host);
				return;
			}
		    if ("SetParameterValues".equalsIgnoreCase(operation)) {
				doSetParameterValues(host);
		    	return;
		    }
		    if ("SetParameterAttributes".equalsIgnoreCase(operation)) {
		    	// A new panel is built on every request so it carries the current path, instance
		    	// numbers and host. Its path comes from the stored name, not from the editable
		    	// fullName field.
		    	SetAttrParamPanel setAttrPanel=new SetAttrParamPanel(setAttrParamPanelModal.getContentId());
		    	
		    	setAttrParamPanelModal.setContent(setAttrPanel);
		    	setAttrPanel.parentWindow=setAttrParamPanelModal;
				if (model.getName().startsWith(".")) {
					setAttrPanel.fullName = "InternetGatewayDevice" + model.getName();
				} else {
					setAttrPanel.fullName = model.getName();
				}
		    	setAttrPanel.instanceNumber=model.instanceNumber;
		    	setAttrPanel.hostId=this.getHostId();
		    	// The modal is opened through the Ajax target, and result stays empty for this
		    	// operation.
		    	setAttrParamPanelModal.show(target);

		    	return;
		    }
		    if ("GetParameterAttributes".equalsIgnoreCase(operation)){
		    	doGetParameterAttributes(host);
		    	return;
		    }
		    if ("AddObject".equalsIgnoreCase(operation)){
		    	doAddObject(host);
		    	return;
		    }
		    if ("DeleteObject".equalsIgnoreCase(operation)){
		    	doDeleteObject(host);
		    	return;
		    }
		} catch (Exception e) {
			// The message is escaped because the result label renders its text as unescaped
			// markup.
			model.result = getString("oper.failed") + Strings.escapeMarkup(e.getMessage());
		}
	}
	
	//构造有多实例类型的参数名称
	private String getNamePath(){
		// Fills the {i} placeholders from left to right with the dot-separated instance numbers,
		// so A.{i}.B.{i}. with 2.5 becomes A.2.B.5. Extra numbers do nothing once no {i} remains.
		// With fewer numbers, the later {i} are kept. Null or empty input returns the path
		// unchanged.
		String regex="";
		String name=model.getFullName();
		
		if (model.getInstanceNumber()==null||model.getInstanceNumber().length()==0){
			return name;
		}
		String[] instances=model.getInstanceNumber().split("\\.");
		for (String instance:instances){
			regex="\\{i\\}";
			name=name.replaceFirst(regex, instance);
		}
		return name;
	}
	
	
	//执行添加一个结点的操作
	private void doAddObject(HostsBean host){
		// The set-value field is required and is passed to AddObject after the path, so an empty
		// one is refused before the device is contacted. Statuses 0 and 1 both report the new
		// instance number, and any other status is shown as an illegal parameter.
		String name=this.getNamePath();
		if (model.getSetValue()==null||model.getSetValue().length()==0){
			model.result=getString("addObject.without.cmdKey");
			return;
		}
		AddObjectResponse res=CPEBean.getInstance().AddObject(host, name, model.getSetValue());
		if (res==null){
			model.result=getString("opfailed.noresponse");
			return  ;
		}
		if (res.status==0){
			model.result=getString("objectReturn0")+res.instanceNumber;
			return;
		}
		if (res.status==1){
			model.result=getString("objectReturn1")+res.instanceNumber;
			return;
		}
		model.result=getString("return.result")+"："+res.status+" - "+getString("illegal.Param");
	}
	
	
	//执行删除一个结点的操作
	private void doDeleteObject(HostsBean host){
		// Same checks and status mapping as doAddObject, except that success statuses 0 and 1
		// carry no instance number.
		String name=this.getNamePath();
		if (model.getSetValue()==null||model.getSetValue().length()==0){
			model.result=getString("deleteObject.without.cmdKey");
			return;
		}
		DeleteObjectResponse res=CPEBean.getInstance().DeleteObject(host, name, model.getSetValue());
		if (res==null){
			model.result=getString("opfailed.noresponse");
			return  ;
		}
		if (res.status==0){
			model.result=getString("return0");
			return;
		}
		if (res.status==1){
			model.result=getString("return1");
			return;
		}
		model.result=getString("return.result")+"："+res.status+" - "+ getString("illegal.Param");
	}
	
	//执行获取参数名称的操作
	private void doGetParameterNames(HostsBean host){
		// Each returned name maps to its writable text and is shown as an escaped row. Hashtable
		// enumeration order is unspecified, so the rows are not sorted.
		String name=this.getNamePath();
		GetParameterNamesResponse res=CPEBean.getInstance().GetParameterNames(host, name, true);
		if (res==null){
			model.result=getString("opfailed.noresponse");
			return  ;
		}
		Hashtable names = res.parameterList;
		StringBuffer sb = new StringBuffer();
		Enumeration keys = names.keys();
		sb.append("<table width=\"100%\">");
		sb.append("<tr>");
		sb.append("<th>");
		sb.append(getString("name"));
		sb.append("</th>");
		sb.append("<th>");
		sb.append(getString("writable"));
		sb.append("</th>");
		sb.append("</tr>");
		while (keys.hasMoreElements()) {
			sb.append("<tr>");
			sb.append("<td>");
			String key = (String) keys.nextElement();
			sb.append(Strings.escapeMarkup(key));
			sb.append("</td>");
			sb.append("<td>");
			sb.append(Strings.escapeMarkup((String) names.get(key)));
			sb.append("</td>");
			sb.append("</tr>");
		}
		sb.append("</table>");
		model.result = sb.toString();
	}
	
	
	//执行获取参数值的操作
	private void doGetParameterValues(HostsBean host){
		// Requests the single resolved path and turns every entry of the reply into an escaped
		// name-value row. Unlike the other handlers, the no-response text here is a fixed string
		// rather than a resource key.
		String name=this.getNamePath();
		String[] array = { name };
		GetParameterValuesResponse res = CPEBean.getInstance().GetParameterValues(
				host, array);
		if (res == null) {
			model.result = "获取数据失败";
			return;
		}
		Hashtable params = res.parameterList;
		StringBuffer sb = new StringBuffer();
		Enumeration keys = params.keys();
		sb.append("<table width=\"100%\">");
		sb.append("<tr>");
		sb.append("<th>");
		sb.append(getString("name"));
		sb.append("</th>");
		sb.append("<th>");
		sb.append(getString("value"));
		sb.append("</th>");
		sb.append("</tr>");
		while (keys.hasMoreElements()) {
			sb.append("<tr>");
			sb.append("<td>");
			String key = (String) keys.nextElement();
			sb.append(Strings.escapeMarkup(key));
			sb.append("</td>");
			sb.append("<td>");
			sb.append(Strings.escapeMarkup((String) params.get(key)));
			sb.append("</td>");
			sb.append("</tr>");
		}
		sb.append("</table>");
		model.result = sb.toString();
	}
	
	/**
	 * Maps the form's type name to its XML type before adding it. If the request is still empty it
	 * returns null and sets list.empty, but only when result holds no earlier message, which
	 * doOperation has already cleared.
	 */
	private SetParameterValuesRequest createSetParameterValues(String name, String value, String type) {

		SetParameterValuesRequest request = new SetParameterValuesRequest();
		request.addParameter(name, value, DataModel.getXmlType(type));
		if (request.isEmpty()) {
			if (model.result.length()==0){
				model.result = getString("list.empty");
			}
			return null;
		}
		return request;
}
	
	//执行设置参数值的操作
	private void doSetParameterValues(HostsBean host){
		// A null value is replaced by empty text, so an empty string is sent to the device instead
		// of failing. The type comes from the type dropdown bound to model.type.
		String name=this.getNamePath();
		if (model.getSetValue()==null){
			model.setValue="";
		}
		SetParameterValuesRequest request = createSetParameterValues(name, model.setValue,model.getType());
		// createSetParameterValues has already written the message to result.
		if (request==null){return;}
		SetParameterValuesResponse res = CPEBean.getInstance().SetParameterValues(	host, request);
		if (res==null){
			model.result=getString("opfailed.noresponse");
			return  ;
		}
		if (res.status == 0) {
			model.result = getString("return0");
			return;
		}
		if (res.status == 1) {
			model.result = getString("return1");
			return;
		}
		model.result = getString("return.result")+"："+ res.status+" - "+ getString("illegal.Param");
	
	}
	
	//执行读取参数属性的操作
	private void doGetParameterAttributes(HostsBean host){
		// Requests the attributes of the one path and shows name, notification mode and access
		// list for each one. Notification values 0, 1 and 2 map to resource labels, and any other
		// value shows the illegal-value text with the number, so 4 gives that text followed by
		// (4).
		String name=this.getNamePath();
		GetParameterAttributesResponse res=CPEBean.getInstance().GetParameterAttributes(host, new String[]{name});
		if (res==null){
			model.result=getString("opfailed.noresponse");
			return  ;
		}
		ParameterAttributeStruct[] attrs=res.parameterList;
		StringBuffer sb=new StringBuffer();
		sb.append("<table width=\"100%\">");
		sb.append("<tr>");
		sb.append("<th>");
		sb.append(getString("name"));
		sb.append("</th>");
		sb.append("<th>");
		sb.append(getString("isNotify"));
		sb.append("</th>");
		sb.append("<th>");
		sb.append(getString("access.list"));
		sb.append("</th>");
		sb.append("</tr>");
		for (ParameterAttributeStruct attr:attrs){
			sb.append("<tr>");
			sb.append("<td>");
			sb.append(Strings.escapeMarkup(attr.name));
			sb.append("</td>");
			sb.append("<td>");
			if (attr.notification==0){ 
				sb.append(getString("close0"));
				
			}
			else if (attr.notification==1){
				sb.append(getString("passive1"));
				
			}
			else if (attr.notification==2){
				sb.append(getString("initiative2"));
			}
			else{
				sb.append(getString("illegal.value")+"("+attr.notification+")");
				
			}
			sb.append("</td>");
			sb.append("<td>");
			// Arrays.toString renders the list as bracketed, comma-separated text, or null for a
			// null array, and the result is escaped before display.
			sb.append(Strings.escapeMarkup(Arrays.toString(attr.accessList)));
			sb.append("</td>");
			sb.append("</tr>");
		}
		sb.append("</table>");
		model.result=sb.toString();
	}

}
