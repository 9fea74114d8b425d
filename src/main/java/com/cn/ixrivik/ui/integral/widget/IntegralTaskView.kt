package com.cn.ixrivik.ui.integral.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cn.ixrivik.R
import com.cn.ixrivik.databinding.IntegralTaskItemBinding
import com.cn.ixrivik.databinding.IntegralTaskViewBinding
import com.cn.ixrivik.ui.integral.bean.IntegralTask

/**
 * The points tasks of IntegralActivity with a "done / all" count; a task's button reports its
 * index to the owner's onTaskAction, which opens the screen where the task is done.
 */
class IntegralTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: IntegralTaskViewBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.integral_task_view, this, true)

    val tasks: MutableList<IntegralTask> = ArrayList()
    private var onTaskAction: ((Int) -> Unit)? = null
    private val taskAdapter = TaskAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = taskAdapter
    }

    fun setOnTaskAction(action: (Int) -> Unit) {
        onTaskAction = action
    }

    fun setData(list: List<IntegralTask>?) {
        tasks.clear()
        if (list != null) {
            tasks.addAll(list)
        }
        binding.setTotalCount(tasks.size)
        binding.setCurrentCount(tasks.count { it.complete != 0 })
        taskAdapter.notifyDataSetChanged()
    }

    private inner class TaskAdapter : RecyclerView.Adapter<TaskHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
            val item: IntegralTaskItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.integral_task_item, parent, false
            )
            return TaskHolder(item)
        }

        override fun onBindViewHolder(holder: TaskHolder, position: Int) {
            holder.binding.setTask(tasks[position])
            holder.binding.actionButton.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != RecyclerView.NO_POSITION) {
                    onTaskAction?.invoke(index)
                }
            }
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = tasks.size
    }

    private class TaskHolder(val binding: IntegralTaskItemBinding) : RecyclerView.ViewHolder(binding.root)
}
