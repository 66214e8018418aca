package org.melvorix.slots.presentation.main

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.melvorix.stubs.server.CasinoApiServer
import org.robolectric.Shadows.shadowOf
import rx.functions.Action0
import rx.plugins.RxJavaHooks
import rx.subscriptions.Subscriptions

/**
 * What the program still has to do now: the work it handed to RxJava's background schedulers (RxJava 2 and 1), the
 * stand-in's calls not yet answered, and the main looper's messages that are due. A task handed over to run at once
 * counts from the hand-over until it has run (or is cancelled); a delayed one (a timer, a retry's pause) only while
 * it runs. Like an idling resource, it tells a test when a screen has settled, with no wait of fixed length.
 */
internal object ProgramWork {

    private val tasks = AtomicInteger()

    /** Counts the tasks of every RxJava background scheduler from now on (the hooks stay for the JVM's sandbox). */
    fun install() {
        RxJavaPlugins.setIoSchedulerHandler { Counted(it) }
        RxJavaPlugins.setComputationSchedulerHandler { Counted(it) }
        RxJavaPlugins.setNewThreadSchedulerHandler { Counted(it) }
        RxJavaPlugins.setSingleSchedulerHandler { Counted(it) }
        RxJavaHooks.setOnIOScheduler { Counted1(it) }
        RxJavaHooks.setOnComputationScheduler { Counted1(it) }
        RxJavaHooks.setOnNewThreadScheduler { Counted1(it) }
    }

    /** True when no counted task is waiting or running, the stand-in answers no call, and the main looper has nothing due. */
    fun idle(server: CasinoApiServer?): Boolean =
        tasks.get() <= 0 && (server?.callsInProgress() ?: 0) == 0 && shadowOf(Looper.getMainLooper()).isIdle

    /** One task: counted from its hand-over when it is to run at once, else while it runs. */
    private class Task(private val run: Runnable, val atOnce: Boolean, private val waiting: MutableSet<Task>) : Runnable {
        private val state = AtomicInteger() // 0 handed over, 1 started, 2 cancelled

        init {
            if (atOnce) {
                tasks.incrementAndGet()
                waiting.add(this)
            }
        }

        override fun run() {
            if (atOnce) {
                if (!state.compareAndSet(0, 1)) return
            } else {
                tasks.incrementAndGet()
            }
            try {
                run.run()
            } finally {
                waiting.remove(this)
                tasks.decrementAndGet()
            }
        }

        fun cancel() {
            if (atOnce && state.compareAndSet(0, 2)) {
                waiting.remove(this)
                tasks.decrementAndGet()
            }
        }
    }

    private class Counted(private val scheduler: Scheduler) : Scheduler() {
        override fun createWorker(): Worker = CountedWorker(scheduler.createWorker())
        override fun now(unit: TimeUnit): Long = scheduler.now(unit)
        override fun start() = scheduler.start()
        override fun shutdown() = scheduler.shutdown()
    }

    private class CountedWorker(private val worker: Scheduler.Worker) : Scheduler.Worker() {
        private val waiting: MutableSet<Task> = ConcurrentHashMap.newKeySet()

        override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
            val task = Task(run, delay <= 0, waiting)
            val scheduled = worker.schedule(task, delay, unit)
            return object : Disposable {
                override fun dispose() {
                    task.cancel()
                    scheduled.dispose()
                }

                override fun isDisposed() = scheduled.isDisposed
            }
        }

        override fun dispose() {
            waiting.toList().forEach(Task::cancel)
            worker.dispose()
        }

        override fun isDisposed() = worker.isDisposed
    }

    private class Counted1(private val scheduler: rx.Scheduler) : rx.Scheduler() {
        override fun createWorker(): Worker = CountedWorker1(scheduler.createWorker())
        override fun now(): Long = scheduler.now()
    }

    private class CountedWorker1(private val worker: rx.Scheduler.Worker) : rx.Scheduler.Worker() {
        private val waiting: MutableSet<Task> = ConcurrentHashMap.newKeySet()

        override fun schedule(action: Action0): rx.Subscription = schedule(action, 0, TimeUnit.MILLISECONDS)

        override fun schedule(action: Action0, delay: Long, unit: TimeUnit): rx.Subscription {
            val task = Task(Runnable { action.call() }, delay <= 0, waiting)
            val scheduled = worker.schedule({ task.run() }, delay, unit)
            return Subscriptions.create {
                task.cancel()
                scheduled.unsubscribe()
            }
        }

        override fun unsubscribe() {
            waiting.toList().forEach(Task::cancel)
            worker.unsubscribe()
        }

        override fun isUnsubscribed() = worker.isUnsubscribed
        override fun now(): Long = worker.now()
    }
}
