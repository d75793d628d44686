// Stand-in for a WorkManager internal (the generated DAO implementations in one class, the
// variant telling which): a DAO over the WorkDatabase_Impl it is built on.
package app.data;

import androidx.work.impl.WorkDatabase_Impl;

public class WorkDaoAdapter {
    public final WorkDatabase_Impl database;
    public final int variant;

    public WorkDaoAdapter(WorkDatabase_Impl database, int variant) {
        this.database = database;
        this.variant = variant;
    }
}
