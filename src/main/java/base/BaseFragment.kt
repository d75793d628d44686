package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base fragment holding the view binding made by [inflate]. Subclasses override one of the no-arg
 * hooks; all of them run, in order, from onViewCreated(View, Bundle?).
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : Fragment() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the old view tree while it
     * outlives its view.
     */
    private var _binding: VB? = null

    /** The binding of the current view; only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding used outside the view lifecycle of ${javaClass.simpleName}")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflate lambda gets no parent, so the returned root is attached to container by the
        // fragment machinery.
        val created = inflate(inflater)
        _binding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set by onCreateView, so every hook below may use it.
        onViewCreated()
        initViews()
        onBindingReady()
        setupScreen()
        setUi()
    }

    open fun onViewCreated() {}

    open fun initViews() {}

    open fun onBindingReady() {}

    open fun setupScreen() {}

    open fun setUi() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
