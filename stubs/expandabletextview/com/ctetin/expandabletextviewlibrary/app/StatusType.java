// Stand-in for ExpandableTextView's StatusType (the library is not served here): written from the project's calls.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
