/*
 * Builds a Hibernate SessionFactory from the hibernate.cfg.xml classpath resource with schema
 * generation turned on. updateDB lets Hibernate alter the schema to fit the mapped classes.
 * createDB drops and rebuilds the schema. main runs createDB as a stand-alone database
 * initializer, and each call replaces the static configuration and sessionFactory fields.
 */
package x.acs.dao;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AnnotationConfiguration;
import org.hibernate.cfg.Configuration;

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
public class HibernateUtil {

	public static Log log =LogFactory.getLog(HibernateUtil.class);
    private static String CONFIG_FILE_LOCATION = "hibernate.cfg.xml"; 
    private static final ThreadLocal threadLocal =  new ThreadLocal();  
	private static Configuration configuration;  
    private static SessionFactory sessionFactory;  
    private static String configFile = CONFIG_FILE_LOCATION;  
    
  public static void updateDB() {
        // hbm2ddl.auto=update adds missing tables and columns when the factory is built and keeps
        // existing rows.
        configuration = new AnnotationConfiguration().setProperty("hibernate.hbm2ddl.auto", "update");  
        sessionFactory = configuration.configure(configFile).buildSessionFactory();  
	  }
	  public static void createDB() {
		   // hbm2ddl.auto=create drops the existing schema and recreates it when the factory is
		   // built, so all stored data is lost.
		   configuration = new AnnotationConfiguration().setProperty("hibernate.hbm2ddl.auto", "create");  
		   sessionFactory = configuration.configure(configFile).buildSessionFactory();  
	  }
	  
	  public static void main(String[] a){
		  System.out.println("start....................!!!");
		  log.debug("try to do initailze db");
		  new HibernateUtil();
		  // Prints the working directory; the config file itself is resolved on the classpath, not
		  // relative to this directory.
		  System.out.println(System.getProperty("user.dir"));
		  createDB();
		  System.out.println("complete....................!!!!!!!!!!!!");
	  }
}
