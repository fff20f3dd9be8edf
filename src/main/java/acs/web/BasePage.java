/*
 * Base page with locale-aware helpers. yes, no and plzSelect return Chinese text only when the
 * session locale exactly equals zh_CN, and English otherwise, so zh_TW or plain zh get English.
 * res looks up a key through Messages in the session locale.
 */
package acs.web;

import java.util.Locale;

import org.apache.wicket.Session;
import org.apache.wicket.markup.head.IHeaderResponse;
import org.apache.wicket.markup.html.IHeaderContributor;
import org.apache.wicket.markup.html.WebPage;

import x.acs.main.Messages;

/**
 * 这是所有页面的基类，用于存放一些公共的方法
 *
 */
public class BasePage extends WebPage implements IHeaderContributor {

	private static final long serialVersionUID = 1L;

	/**
	 * Empty hook; subclasses override it to add header contributions.
	 */
	public void renderHead(IHeaderResponse response) {

	}
	
	public String yes(){
		if(Session.get().getLocale().equals(new Locale("zh", "CN"))){
			return "是";
		}else{
			return "yes";
		}
	}
	public String no(){
		if(Session.get().getLocale().equals(new Locale("zh", "CN"))){
			return "否";
		}else{
			return "no";
		}
	}
	public String plzSelect(){
		if(Session.get().getLocale().equals(new Locale("zh", "CN"))){
			return "请选择";
		}else{
			return "Please Select";
		}
	}
	public String res(String key){
		Messages m = Messages.getInstance();
		return m.translate(key, Session.get().getLocale());
	}
}
