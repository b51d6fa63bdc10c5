// Stand-in for anko-commons (org.jetbrains.anko), which no registry serves: the AnkoLogger
// interface that classes implement to mark themselves as loggers, with the tag they log under.
package org.jetbrains.anko;

public interface AnkoLogger {
    default String getLoggerTag() {
        // The full simple name; Anko cuts tags to 23 characters.
        return getClass().getSimpleName();
    }
}
