package style;

/**
 * The look a native-ad template can be given through TemplateView.setStyles.
 */
public final class TemplateStyle {
}
