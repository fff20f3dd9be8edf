/*
 * Dispatches every request, whatever its HTTP verb, to a method named by the request parameter m.
 * That method must be declared on the servlet's runtime class and take exactly a request and a
 * response. A void method writes its own response. A non-void method's return value is turned into
 * a string and written back as UTF-8 HTML. Any failure is logged and answered with status 500.
 */
package x.acs.web.servlet;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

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
public class AjaxServiceServlet extends HttpServlet {
	Log log = LogFactory.getLog(AjaxServiceServlet.class);
	
	protected void service(HttpServletRequest request, HttpServletResponse response) {
		if (log.isDebugEnabled()) {
			log.debug("service(HttpServletRequest, HttpServletResponse) - start");
		}
		
		Object result = null;
		String m = request.getParameter("m");
		// Without m nothing is written, so the response goes out with an empty body.
		if(m == null) {
			returnEmpty();
			return;
		}
		log.info("try execute method[" + m + "]");
		try {
			// getDeclaredMethod searches only the runtime class itself, not its superclasses, and
			// the parameter types must match exactly.
			Method method = this.getClass().getDeclaredMethod(m, new Class[] {HttpServletRequest.class, HttpServletResponse.class});
			if(method.getReturnType().toString().equalsIgnoreCase("void")) {
				//void method return void.
				method.invoke(this, request, response);
			} else {
				result = method.invoke(this, request, response);
				String resultString = String.valueOf(result);
				// A null result becomes the text "null" through String.valueOf and is replaced by
				// an empty body; a string result such as "NULL", in any case, is emptied the same
				// way.
				if(resultString.equalsIgnoreCase("null")) {
					resultString = returnEmpty();
				}
				response.setContentType("text/html;charset=utf-8");
				response.setCharacterEncoding("utf-8");
				response.getWriter().write(resultString);
				response.getWriter().flush();
			}
		} catch(Exception e) {
			log.error("execute method[" + m + "] failed.", e);
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
		
		if (log.isDebugEnabled()) {
			log.debug("service(HttpServletRequest, HttpServletResponse) - end");
		}
	}
	
	private String returnEmpty() {
		return "";
	}

	/**
	 * 返回状态
	 */
	public static final String RESULT = "result";
}
