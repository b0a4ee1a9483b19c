package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.custom

import android.graphics.Color

/**
 * How strong a new password is, with the label and colour the registration screen shows for it. One point
 * each for: 8 or more characters, a lower-case letter, an upper-case letter, a digit, any other character.
 */
enum class PasswordStrength(val text: CharSequence, val color: Int) {
    WEAK("Weak", Color.parseColor("#ED1C24")),
    MEDIUM("Medium", Color.parseColor("#F7941D")),
    STRONG("Strong", Color.parseColor("#8DC63F")),
    VERY_STRONG("Very strong", Color.parseColor("#00A651"));

    companion object {
        @JvmStatic
        fun calculateStrength(password: String): PasswordStrength {
            var score = 0
            if (password.length >= 8) score++
            if (password.any { it.isLowerCase() }) score++
            if (password.any { it.isUpperCase() }) score++
            if (password.any { it.isDigit() }) score++
            if (password.any { !it.isLetterOrDigit() }) score++
            return when {
                score <= 2 -> WEAK
                score == 3 -> MEDIUM
                score == 4 -> STRONG
                else -> VERY_STRONG
            }
        }
    }
}
