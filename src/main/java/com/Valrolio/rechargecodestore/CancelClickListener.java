/*
 * Closes the owning ExplorerExport's dialog and disables its delete button; the button is enabled
 * again only when ExportItemClickListener picks a .rstr file.
 */
package com.Valrolio.rechargecodestore;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ExplorerExport owner;

    CancelClickListener(ExplorerExport explorer) {
        this.owner = explorer;
    }

    public void onClick(View view) {
        this.owner.dialog.dismiss();
        this.owner.deleteButton.setEnabled(false);
    }
}
