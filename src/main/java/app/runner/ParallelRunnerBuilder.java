/*
 * Extends JUnit's Computer so that runners it builds can hand their work to a thread
 * pool: getRunner, for one test class, wraps only when parallelMethods is set, and getSuite, for an
 * array of classes, wraps only when parallelClasses is set. Wrapping installs, through setScheduler
 * on runners that are ParentRunner, a RunnerScheduler whose schedule submits each Runnable to a
 * cached pool and whose finished shuts that pool down
 * and blocks until every submitted task has ended.
 */
package app.runner;

import org.junit.runner.Computer;
import org.junit.runner.Runner;

import org.junit.runners.ParentRunner;

import org.junit.runners.model.RunnerBuilder;
import org.junit.runners.model.RunnerScheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

/**
 * {@code ParallelRunnerBuilder} builds runners that execute test classes or test methods in parallel,
 * using an unbounded {@code CachedThreadPool}.
 */
public class ParallelRunnerBuilder extends Computer {

    private final boolean parallelClasses;
    private final boolean parallelMethods;

    /**
     * Constructs a builder for running classes in parallel or methods in parallel
     *
     * @param parallelClasses if true, build a runner that runs classes in parallel
     * @param parallelMethods if true, build a runner that runs methods in parallel
     */
    public ParallelRunnerBuilder(boolean parallelClasses, boolean parallelMethods) {
        this.parallelClasses = parallelClasses;
        this.parallelMethods = parallelMethods;
    }

    /**
     * Create a new builder for running classes in parallel
     */
    public static Computer forClasses() {
        return new ParallelRunnerBuilder(true, false);
    }

    /**
     * Create a new builder for running methods in parallel
     */
    public static Computer forMethods() {
        return new ParallelRunnerBuilder(false, true);
    }


    private static Runner useExecutor(Runner runner) {
        if (runner instanceof ParentRunner) {
            ParentRunner threadPool = (ParentRunner) runner;

            // A new pool is created for each wrapped runner, so separate runners never share
            // threads; runners that are not ParentRunner are returned unchanged.
            threadPool.setScheduler(new RunnerScheduler() {
                private final ExecutorService executor = Executors.newCachedThreadPool();

                @Override
                public void schedule(Runnable runnable) {
                    executor.submit(runnable);
                }

                @Override
                public void finished() {
                    try {
                        executor.shutdown();
                        // Long.MAX_VALUE nanoseconds is about 292 years, so this waits in practice
                        // until all submitted work finishes; an interrupt ends the wait early and
                        // only its stack trace is printed.
                        executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
                    } catch (InterruptedException e) {
                        e.printStackTrace(System.err);
                    }
                }
            });
        }
        return runner;
    }

    @Override
    public Runner getRunner(RunnerBuilder request, Class<?> testClass) throws Throwable {
        Runner runner = super.getRunner(request, testClass);
        return parallelMethods ? useExecutor(runner) : runner;
    }

    @Override
    public Runner getSuite(RunnerBuilder request, Class<?>[] testClasses) throws InitializationError {
        Runner runner = super.getSuite(request, testClasses);
        return parallelClasses ? useExecutor(runner) : runner;
    }
}
