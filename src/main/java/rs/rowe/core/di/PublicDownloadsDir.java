package rs.rowe.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the public Downloads directory (a File).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PublicDownloadsDir {
}
