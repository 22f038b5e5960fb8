/*
 * Subclasses FileProvider unchanged, giving the app its own provider class for sharing files.
 */
package com.calvenia.aihstp;

import androidx.core.content.FileProvider;

public class AppProvider extends FileProvider {
}
