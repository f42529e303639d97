/*
 * Keeps a process-wide stack of open activities and finishes, looks up or recreates them by
 * instance or by class. The stack sits in the companion object, so every AppManager instance
 * shares it, and BaseActivity's throwaway AppManager() calls still change the same stack.
 * Activities are pushed when created and removed when destroyed, so the top is the most recently
 * created live activity.
 */
package com.brimeno.yx485.base

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.system.exitProcess

@Singleton
class AppManager @Inject constructor() {

    companion object {
        /**
         * Set to the most recently constructed instance.
         */
        lateinit var instance: AppManager

        val activityStack = Stack<AppCompatActivity>()
    }

    init {
        instance = this;
    }

    /**
     * 添加activity到堆栈
     */
    fun addActivity(activity: AppCompatActivity?) {
        activityStack.add(activity)
    }

    /**
     * 获取当前activity（堆栈中最后一个压入的）
     */
    fun getTopActivity(): AppCompatActivity {
        // Throws NoSuchElementException when the stack is empty.
        return activityStack.lastElement()
    }

    /**
     * 结束当前activity（堆栈中最后一个压入的）
     */
    fun finishTopActivity() {
        val activity: AppCompatActivity = activityStack.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定类名的activity
     */
    fun finishActivity(cls: Class<*>?) {
        // The iterator's remove is used so the stack can shrink during the loop without a
        // ConcurrentModificationException; it removes every instance of the class.
        val it: MutableIterator<AppCompatActivity> = activityStack.iterator()
        while (it.hasNext()) {
            val activity: AppCompatActivity = it.next()
            if (activity.javaClass == cls) {
                it.remove()
                activity.finish()
            }
        }
    }

    /**
     * 弹到指定的Activity之上
     */
    fun finishToActivity(cls: Class<*>?) {
        // Size is read once to bound the loop; if no activity matches cls, every activity is
        // popped and finished.
        val size = activityStack.size
        for (i in 0 until size) {
            val activity: AppCompatActivity = activityStack.lastElement()
            if (activity.javaClass == cls) {
                return
            }
            activityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束所有activity
     */
    fun finishAllActivity() {
        val size = activityStack.size
        for (i in 0 until size) {
            if (null != activityStack[i]) {
                activityStack[i].finish()
            }
        }
        // The stack is emptied after the loop, not during it, so the indexes stay valid while
        // iterating.
        activityStack.clear()
    }

    /**
     * 退出应用程序
     */
    fun appExit() {
        try {
            // Any exception from finishing activities or exiting is swallowed.
            finishAllActivity()
            exitProcess(0)
        } catch (e: Exception) {
        }
    }

    /**
     * 结束指定的某个Activity
     */
    fun finishActivity(activity: AppCompatActivity?) {
        if (null != activity) {
            activityStack.remove(activity)
            activity.finish()
            // Passing 0 for both animations suppresses the close transition.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * 查找到指定的某个Activity
     */
    fun getActivity(activityClazz: Class<*>?): AppCompatActivity? {
        for (activity in activityStack) {
            if (activity.javaClass == activityClazz) {
                return activity
            }
        }
        return null
    }

    /**
     * 重新创建除指定activity外的所有activity
     */
    fun recreateAllOtherActivity(activity: AppCompatActivity) {
        val size = activityStack.size
        for (i in 0 until size) {
            if (null != activityStack[i] && activityStack[i] != activity) {
                activityStack[i].recreate()
            }
        }
    }
}
