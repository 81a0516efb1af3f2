/*
 * Keeps directories, and files whose last dot-suffix, such as ".rimg" in "x.rimg", is listed in
 * the owner's extensions. Names without a dot fail.
 */
package com.Valrolio.rechargecodestore;

import java.io.File;
import java.io.FileFilter;

class ExportFileFilter implements FileFilter {
    final ExplorerExport owner;

    ExportFileFilter(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public boolean accept(File file) {
        return file.isDirectory() || file.getName().contains(".") && owner.extensions.contains(file.getName().substring(file.getName().lastIndexOf(".")));
    }
}
