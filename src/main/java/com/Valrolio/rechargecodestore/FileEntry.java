package com.Valrolio.rechargecodestore;

/**
 * One row of the file explorers: a folder, a file (type is its size text) or the parent entry.
 */
class FileEntry implements Comparable<FileEntry> {
    private final String name, type, path;
    private final boolean folder, parent;

    /**
     * For a file, type holds its size text. The folder and parent flags come from the caller and
     * are not checked against each other.
     */
    FileEntry(String name, String type, String path, boolean isFolder, boolean isParent) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.folder = isFolder;
        this.parent = isParent;
    }

    String getName() {
        return name;
    }

    String getType() {
        return type;
    }

    String getPath() {
        return path;
    }

    boolean isDirectory() {
        return folder;
    }

    boolean isParent() {
        return parent;
    }

    /**
     * Only the name counts, ignoring case, so a folder and a file with the same name compare
     * equal. The flags play no part.
     */
    @Override
    public int compareTo(FileEntry other) {
        return name.compareToIgnoreCase(other.name);
    }
}
