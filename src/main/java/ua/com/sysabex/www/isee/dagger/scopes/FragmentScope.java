/*
 * Runtime-retained scope annotation for bindings shared within one fragment-level component.
 */
package ua.com.sysabex.www.isee.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
