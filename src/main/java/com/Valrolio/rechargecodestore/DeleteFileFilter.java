/*
 * Accepts directories, and files whose suffix from the last dot (dot included) is in
 * ExplorerExport's extensions; "a.b.rstr" is tested as ".rstr".
 */
package com.Valrolio.rechargecodestore;

import java.io.File;
import java.io.FileFilter;

class DeleteFileFilter implements FileFilter {
    final DeleteConfirmClickListener owner;

    DeleteFileFilter(DeleteConfirmClickListener listener) {
        this.owner = listener;
    }

    public boolean accept(File file) {
        return file.isDirectory() || file.getName().contains(".") && owner.owner.extensions.contains(file.getName().substring(file.getName().lastIndexOf(".")));
    }
}
