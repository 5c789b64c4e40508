/*
 * Runtime-retained scope annotation that marks bindings shared for one activity component's
 * lifetime.
 */
package ua.com.sysabex.www.isee.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
