/*
 * Inherits FileProvider's behaviour unchanged; the class declares no members of its own.
 */
package ua.com.sysabex.www.isee.mvp.model;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
