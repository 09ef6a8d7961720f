// Part of the start command's host (see StartSession's wait), and of the job tests' waits (AppRule): java.util.Timer on
// the app's clock. A Timer's task waits in real time (DialogX's PopTip dismisses itself with one), while the host's look
// at a screen runs the app's clock on by itself; on a device the two are one clock. So when the host runs the app's
// clock on, the tasks of the app's timers come due that much sooner, and a task due now runs on its timer's thread, as
// it would then. (The JDK's HTTP server of the backend stand-in keeps its daemon timer on real time.) This reads
// java.util's fields, opened to the host by --add-opens=java.base/java.util in ./start and in Surefire's argLine.
package host;

import java.lang.reflect.Field;
import java.util.TimerTask;

public final class Timers {

    private Timers() {
    }

    /** Milliseconds of the app's clock until the next task of the app's timers falls due; Long.MAX_VALUE with none. */
    public static long next() {
        return advance(0);
    }

    /** The app's clock ran on by {@code ms}: the timers' tasks come due that much sooner; returns {@link #next()}. */
    public static long advance(long ms) {
        long next = Long.MAX_VALUE;
        try {
            Field queueOfThread = Class.forName("java.util.TimerThread").getDeclaredField("queue");
            Field tasksOfQueue = queueOfThread.getType().getDeclaredField("queue");
            Field sizeOfQueue = queueOfThread.getType().getDeclaredField("size");
            Field due = TimerTask.class.getDeclaredField("nextExecutionTime");
            for (Field f : new Field[]{queueOfThread, tasksOfQueue, sizeOfQueue, due}) f.setAccessible(true);
            ThreadGroup all = Thread.currentThread().getThreadGroup();
            while (all.getParent() != null) all = all.getParent();
            Thread[] threads = new Thread[all.activeCount() + 16];
            for (Thread t : java.util.Arrays.copyOf(threads, all.enumerate(threads))) {
                if (t.isDaemon() || !queueOfThread.getDeclaringClass().isInstance(t)) continue;
                Object queue = queueOfThread.get(t);
                synchronized (queue) {   // the timer's thread reads and reschedules its tasks holding this lock
                    Object[] tasks = (Object[]) tasksOfQueue.get(queue);
                    for (int i = 1; i <= sizeOfQueue.getInt(queue); i++) {   // a heap from 1: one shift for all keeps it one
                        due.setLong(tasks[i], due.getLong(tasks[i]) - ms);
                        next = Math.min(next, Math.max(0, due.getLong(tasks[i]) - System.currentTimeMillis()));
                    }
                    if (ms > 0) queue.notifyAll();   // the thread waits for its first task's time: it looks again
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("java.util's timers are not open to the host (--add-opens=java.base/java.util)", e);
        }
        return next;
    }
}
