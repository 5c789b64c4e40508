/*
 * Single-method contract for objects that assemble and return a finished value of type T.
 */
package ua.com.sysabex.www.isee.utils.app;

public interface IBuilder<T> {
  T build();
}
