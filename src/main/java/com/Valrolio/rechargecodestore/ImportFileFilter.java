/*
 * Passes directories, and files whose last dot-suffix, dot included, is in ExplorerImport's
 * extensions; "notes.txt" passes only if ".txt" is listed.
 */
package com.Valrolio.rechargecodestore;

import java.io.File;
import java.io.FileFilter;

class ImportFileFilter implements FileFilter {
    final ExplorerImport owner;

    ImportFileFilter(ExplorerImport explorer) {
        this.owner = explorer;
    }

    public boolean accept(File file) {
        return file.isDirectory() || file.getName().contains(".") && owner.extensions.contains(file.getName().substring(file.getName().lastIndexOf(".")));
    }
}
