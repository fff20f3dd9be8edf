/* Stand-in for the ProGuard annotations library (proguard.annotation), which no registry here serves: an empty marker. */
package proguard.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface KeepPublicClassMembers {
}
