/*
 * Static helpers shared across the application: a Spring bean lookup, a bridge from
 * java.util.logging levels onto a commons-logging Log, JavaScript alerts for Wicket Ajax
 * responses, directory paths under the working directory, and name/value settings stored through
 * HomeLocator. setContext must run before getBean or anything that calls it. getPropertyValue and
 * saveProperty share the key (parent 0, type 1, name), so a value saved by one is read back by the
 * other.
 */
package x.acs.util;

import java.io.File;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.logging.Level;

import lombok.SneakyThrows;

import org.apache.commons.logging.Log;
import org.apache.wicket.ajax.AjaxRequestTarget;
import org.springframework.context.ApplicationContext;

import x.acs.bean.PropertyBean;
import x.acs.bean.PropertyPK;
import x.acs.main.HomeLocator;

public final class AppUtils {

	public static boolean verbose = false;

	/**
	 * Stays null until setContext runs, so getBean throws NullPointerException before that.
	 */
	private static ApplicationContext context;

	public static String userDir = System.getProperty("user.dir");

	public static boolean enabled = false;

	/**
	 * One pool with 50 core threads, created when the class loads and shared by every caller.
	 */
	public static ScheduledThreadPoolExecutor scheduler = (ScheduledThreadPoolExecutor) Executors
			.newScheduledThreadPool(50);

	public static Object getBean(String beanId) {
		return context.getBean(beanId);
	}

	public static void log(Log logger, Level level, String message) {
		log(logger, level, message, null);
	}

	/**
	 * Levels are compared by intValue, so any Level with an equal value maps the same way.
	 */
	public static void log(Log logger, Level level, String message,
			Throwable throwable) {
		// OFF drops the message entirely.
		if (level.intValue() == Level.OFF.intValue()) {
			return;
		} else if (level.intValue() == Level.INFO.intValue()) {
			if (throwable != null)
				logger.info(message, throwable);
			else
				logger.info(message);
		} else if (level.intValue() == Level.SEVERE.intValue()) {
			if (throwable != null)
				logger.error(message, throwable);
			else
				logger.error(message);
		} else if (level.intValue() == Level.WARNING.intValue()) {
			if (throwable != null)
				logger.warn(message, throwable);
			else
				logger.warn(message);
		} else if (level.intValue() == Level.FINE.intValue()
				|| level.intValue() == Level.FINER.intValue()
				|| level.intValue() == Level.FINEST.intValue()) {
			if (throwable != null)
				logger.debug(message, throwable);
			else
				logger.debug(message);
		} else {
			if (throwable != null)
				logger.debug(message, throwable);
			else
				logger.debug(message);
		}
	}

	public static void setContext(ApplicationContext _context) {
		context = _context;
	}

	public static String getVersion() {
		return "20191008";
	}

	public static void alert(AjaxRequestTarget target, String message) {
		// The message is escaped so quotes or line breaks cannot end the string literal; for
		// example, it's becomes it\'s.
		target.appendJavaScript("alert('" + escapeJs(message) + "')");
	}

	public static void alertException(AjaxRequestTarget target, Exception e) {
		// getMessage may be null, which escapeJs turns into the text null.
		target.appendJavaScript("alert('异常错误:" + escapeJs(e.getMessage()) + "')");
	}

	// escapes a value for use inside a single-quoted JavaScript string literal
	private static String escapeJs(String value) {
		if (value == null)
			return "null";
		// Backslashes are doubled first so the backslashes added by later replacements are not
		// doubled again. Splitting "</" keeps an embedded "</script>" from closing a surrounding
		// script element.
		return value.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\r", "\\r").replace("\n", "\\n")
				.replace("</", "<\\/");
	}

	public static String getFirmwareDir() {
		return System.getProperty("user.dir") + File.separator + "firmware";
	}

	public static String getUserDir() {
		return System.getProperty("user.dir");
	}

	public static String getUploadsDir() {
		return System.getProperty("user.dir") + File.separator + "uploads";
	}

	/**
	 * Any failure returns defaultValue, including a missing row, because a null bean makes
	 * getValue throw inside the try.
	 */
	public static String getPropertyValue(String name, String defaultValue) {
		try {
			PropertyBean p = HomeLocator.getPropertyHome()
					.findByPrimaryKey(
							new PropertyPK(0, 1, name));
			return p.getValue();
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * SneakyThrows lets the checked Exception thrown below leave the method without a throws
	 * clause.
	 */
	@SneakyThrows
	public static void saveProperty(String name, String value) {
		try {
			PropertyBean p = HomeLocator.getPropertyHome()
					.findByPrimaryKey(
							new PropertyPK(0, 1, name));

			// A null result means no row exists yet, so a new one is inserted with the same parent
			// 0 and type 1 that the lookup uses.
			if (p == null) {
				p = new PropertyBean();
				p.setName(name);
				p.setParentId(0);
				p.setType(1);
				p.setValue(value);
				HomeLocator.getBaseDAO().save(p);
			} else {
				p.setValue(value);
				HomeLocator.getBaseDAO().update(p);
			}
		} catch (Exception e) {
			throw new Exception("save property key[" + name + "] value["
					+ value + "] exception,", e);
		}
	}

	public static String formatTimestamp(Timestamp d) {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
		// uses the default time zone, and a null argument throws NullPointerException.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return f.format(new Date(d.getTime()));
	}

	public static boolean isTestMode() {
		// Returns true only when the acs.test system property is "true", ignoring case; an absent
		// property gives false.
		return Boolean.parseBoolean(System.getProperty("acs.test"));
	}
}
