package rs.rowe.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the date format of the device settings (a java.text.DateFormat).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AndroidDateFormat {
}
