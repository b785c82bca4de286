/*
 * Gathers any number of Dependency objects and runs one Runnable after every one of them has been
 * fulfilled. Each fulfill rechecks all of them, and a flag keeps the task from running twice.
 */
package jp.talveren.qwopfighter.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a task once, as soon as every dependency made by newDependency has been fulfilled.
 */
public class DependentTask {
    private final Runnable task;
    private final List<Dependency> dependencies = new ArrayList<Dependency>();
    /**
     * Set before task.run, so a fulfill made from inside the task does not run it again.
     */
    private boolean done;

    public DependentTask(Runnable task) {
        this.task = task;
    }

    public Dependency newDependency() {
        Dependency dependency = new Dependency();
        dependencies.add(dependency);
        return dependency;
    }

    /**
     * Only fulfill calls this, so a task with no dependencies does not run until some dependency
     * is fulfilled.
     */
    private void check() {
        for (Dependency dependency : dependencies) {
            if (!dependency.fulfilled) {
                return;
            }
        }
        if (!done) {
            done = true;
            task.run();
        }
    }

    /**
     * An inner class, so each dependency reports to the task that made it.
     */
    public class Dependency {
        private boolean fulfilled;

        public void fulfill() {
            fulfilled = true;
            check();
        }
    }
}
