package com.Valrolio.rechargecodestore;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the export button while the file name field holds a name.
 */
class FileNameWatcher implements TextWatcher {
    final ExplorerExport owner;

    FileNameWatcher(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, so clearing the field disables the button again. A name made only of
     * spaces still enables it.
     */
    public void afterTextChanged(Editable s) {
        this.owner.exportButton.setEnabled(s.length() > 0);
    }
}
