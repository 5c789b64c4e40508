/*
 * Contract for objects that render themselves as a filter expression in string form.
 */
package ua.com.sysabex.www.isee.utils.app;

public interface IFilter {
  String toFilterString();
}
