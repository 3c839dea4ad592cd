/*
 * Checks the validation step of five presenters without any activity: each test gives a presenter
 * a recording screen, calls its check method with a set of inputs and compares the first thing the
 * screen was told. A validation state means the inputs were refused at that rule; the string
 * "request" means the presenter showed progress, which stands for the backend call going out.
 * Because only the first entry counts, the order of asserted states within a test also fixes the
 * order in which the presenter checks its fields.
 */
package com.dalrarel.login

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dalrarel.AppTest
import com.dalrarel.manager.error.NetworkingError
import com.dalrarel.provider.DependenciesProvider
import com.dalrarel.ui.forgotPassword.NewPasswordContract
import com.dalrarel.ui.forgotPassword.NewPasswordPresenter
import com.dalrarel.ui.login.LoginContract
import com.dalrarel.ui.login.LoginPresenter
import com.dalrarel.ui.login.password.PasswordContract
import com.dalrarel.ui.login.password.PasswordPresenter
import com.dalrarel.ui.register.RegisterContract
import com.dalrarel.ui.register.RegisterPresenter
import com.dalrarel.ui.registeremail.RegisterEmailContract
import com.dalrarel.ui.registeremail.RegisterEmailPresenter
import com.dalrarel.utility.ValidationUtils.ChangePasswordState
import com.dalrarel.utility.ValidationUtils.LoginState
import com.dalrarel.utility.ValidationUtils.PasswordState
import com.dalrarel.utility.ValidationUtils.RegisterState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The validation states the login, password, sign-up and new-password presenters give. */
class LoginValidationTest : AppTest() {

    /** A screen that records what its presenter tells it; "request" marks a call sent to the backend. */
    private abstract class Screen : LifecycleOwner {
        /**
         * The lifecycle is in RESUMED from construction, so anything observing this owner sees an
         * active screen.
         */
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        /**
         * Filled by the progress call and by the subclasses' error callbacks, in the order they
         * arrive.
         */
        val told = mutableListOf<Any>()
        /**
         * Progress is shown before a request, so its marker stands for the request itself.
         */
        fun showProgress() { told += "request" }
        fun hideProgress() {}
        fun showMessage(message: Any) {}
        fun showError(error: NetworkingError) {}
        fun showSessionExpiredDialog() {}
    }

    private class LoginScreen : Screen(), LoginContract.LoginView {
        override fun showErrorState(state: LoginState) { told += state }
        override fun openNextPage(page: String) {}
    }

    private class PasswordScreen : Screen(), PasswordContract.PasswordView {
        override fun openDashboard() {}
        override fun showErrorState(state: PasswordState) { told += state }
    }

    private class RegisterScreen : Screen(), RegisterContract.RegisterView {
        override fun showErrorState(state: RegisterState) { told += state }
        override fun openDashboard() {}
    }

    private class RegisterEmailScreen : Screen(), RegisterEmailContract.RegisterView {
        override fun showErrorState(state: RegisterState) { told += state }
        override fun openDashboard() {}
    }

    private class NewPasswordScreen : Screen(), NewPasswordContract.NewPasswordView {
        override fun showValidationError(state: ChangePasswordState) { told += state }
        override fun passwordChangeSuccess() {}
    }

    private val provider get() = DependenciesProvider.getInstance()

    /**
     * Clears earlier records first, so each call is judged alone; returns null if the presenter
     * told the screen nothing.
     */
    private fun <S : Screen> S.first(check: S.() -> Unit): Any? {
        told.clear()
        check()
        return told.firstOrNull()
    }

    @Test
    fun loginAsksForTheNumberOrAValidEmail() {
        val screen = LoginScreen()
        val presenter = LoginPresenter(screen, provider)
        // The boolean picks phone or e-mail login: empty input asks for the number in one case and
        // the e-mail in the other.
        assertEquals(LoginState.ENTER_MOBILE_NO, screen.first { presenter.checkValidation("", true) })
        assertEquals(LoginState.ENTER_EMAIL_ADDRESS, screen.first { presenter.checkValidation("", false) })
        // "ana@example" has an @ but no dot after it, so it is refused.
        assertEquals(LoginState.ENTER_VALID_EMAIL_ADDRESS, screen.first { presenter.checkValidation("ana@example", false) })
    }

    @Test
    fun passwordNeedsSixCharacters() {
        val screen = PasswordScreen()
        val presenter = PasswordPresenter(screen, provider)
        assertEquals(PasswordState.ENTER_PASSWORD, screen.first { presenter.checkValidation("600111222", "", "id", "token") })
        assertEquals(PasswordState.PASSWORD_MUST_6, screen.first { presenter.checkValidation("600111222", "12345", "id", "token") })
        // Six characters is the first length accepted; five gave PASSWORD_MUST_6.
        assertEquals("request", screen.first { presenter.checkValidation("600111222", "123456", "id", "token") })
    }

    @Test
    fun signUpChecksItsFieldsInOrder() {
        val screen = RegisterScreen()
        val presenter = RegisterPresenter(screen, provider, "600999888", "+34", "Spain", "id", "19")
        fun check(first: String, last: String, email: String, password: String, confirm: String) =
            screen.first { presenter.checkValidation(first, last, email, password, confirm, "token") }
        assertEquals(RegisterState.ENTER_FIRST_NAME, check("", "", "", "", ""))
        assertEquals(RegisterState.ENTER_LAST_NAME, check("Dora", "", "", "", ""))
        assertEquals(RegisterState.ENTER_EMAIL, check("Dora", "Vidal", "", "", ""))
        // "dora.example.com" has no @.
        assertEquals(RegisterState.ENTER_VALID_EMAIL, check("Dora", "Vidal", "dora.example.com", "", ""))
        assertEquals(RegisterState.ENTER_PASSWORD, check("Dora", "Vidal", "dora@example.com", "", ""))
        // "dora1" is five characters, one short.
        assertEquals(RegisterState.PASSWORD_MUST_6, check("Dora", "Vidal", "dora@example.com", "dora1", "dora1"))
        assertEquals(RegisterState.ENTER_CONFIRM_PASSWORD, check("Dora", "Vidal", "dora@example.com", "dora12", ""))
        assertEquals(RegisterState.PASSWORD_CONFIRM_MUST_6, check("Dora", "Vidal", "dora@example.com", "dora12", "dora1"))
        // The match is case-sensitive: "dora12" and "Dora12" differ only in the first letter.
        assertEquals(RegisterState.CONFIRM_PASSWORD_NOT_MATCH, check("Dora", "Vidal", "dora@example.com", "dora12", "Dora12"))
        assertEquals("request", check("Dora", "Vidal", "dora@example.com", "dora12", "dora12"))
    }

    @Test
    fun emailSignUpAsksForTheNumberBeforeTheEmail() {
        val screen = RegisterEmailScreen()
        val presenter = RegisterEmailPresenter(screen, provider, "id", "19")
        fun check(number: String, email: String) =
            screen.first { presenter.checkValidation("Eva", "Sanz", email, number, "+34", "Spain", "eva123", "eva123", "token") }
        // With both empty, the number is asked for before the e-mail.
        assertEquals(RegisterState.ENTER_MOBILE_NO, check("", ""))
        assertEquals(RegisterState.ENTER_EMAIL, check("600777888", ""))
        assertEquals("request", check("600777888", "eva@example.com"))
    }

    @Test
    fun newPasswordIsRepeatedExactly() {
        val screen = NewPasswordScreen()
        val presenter = NewPasswordPresenter(screen, provider)
        fun check(password: String, repeat: String) = screen.first { presenter.checkPassword(password, repeat, "600111222") }
        assertEquals(ChangePasswordState.ENTER_NEW_PASSWORD, check("", ""))
        // Five characters fail; "fresh7", with six, passes and moves on to the repeat.
        assertEquals(ChangePasswordState.PASSWORD_NEW_MUST_6, check("fresh", ""))
        assertEquals(ChangePasswordState.ENTER_REPEAT_NEW_PASSWORD, check("fresh7", ""))
        assertEquals(ChangePasswordState.PASSWORD_REPEAT_NEW_MUST_6, check("fresh7", "fresh"))
        // Both are six characters, so only the mismatch is left.
        assertEquals(ChangePasswordState.CONFIRM_PASSWORD_NOT_MATCH, check("fresh7", "fresh8"))
        assertEquals("request", check("fresh7", "fresh7"))
    }
}
