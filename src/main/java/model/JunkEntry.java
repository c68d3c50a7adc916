/*
 * Room entity for table junk_path, listing a package's junk directory. fullPath and size are
 * @Ignore fields that a scan fills in and the table does not store.
 */
package model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 垃圾目录：所属应用包名、相对外部存储根目录的路径，扫描时补上完整路径和大小
 */
@Entity(tableName = "junk_path")
public class JunkEntry {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String packageName;

    public String relativePath;

    @Ignore
    private String fullPath;

    /**
     * Not persisted, so it stays zero on a loaded entry until setSize is called.
     */
    @Ignore
    private long size;

    /**
     * 默认目录是该应用在外部存储上的数据目录
     */
    public JunkEntry(String packageName) {
        this.packageName = packageName;
        // For example, package com.example gives /Android/data/com.example.
        this.relativePath = "/Android/data/" + packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    /**
     * 扫描时补上的完整路径；未补上时（数据库里读出的条目）即登记的路径
     */
    public String getFullPath() {
        return fullPath != null ? fullPath : relativePath;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
