package rs.rowe.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the app's cache directory (a File).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheDir {
}
