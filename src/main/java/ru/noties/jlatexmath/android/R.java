package ru.noties.jlatexmath.android;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int jlmv_alignHorizontal = 2130969313;

    public static int jlmv_alignVertical = 2130969314;

    public static int jlmv_background = 2130969315;

    public static int jlmv_latex = 2130969316;

    public static int jlmv_textColor = 2130969317;

    public static int jlmv_textSize = 2130969318;

    private attr() {
    }
  }

  public static final class id {
    public static int center = 2131362179;

    public static int end = 2131362516;

    public static int start = 2131364224;

    private id() {
    }
  }

  public static final class styleable {
    public static int JLatexMathView_jlmv_alignHorizontal = 0;

    public static int JLatexMathView_jlmv_alignVertical = 1;

    public static int JLatexMathView_jlmv_background = 2;

    public static int JLatexMathView_jlmv_latex = 3;

    public static int JLatexMathView_jlmv_textColor = 4;

    public static int JLatexMathView_jlmv_textSize = 5;

    public static int[] JLatexMathView = new int[] {
        2130969313,
        2130969314,
        2130969315,
        2130969316,
        2130969317,
        2130969318
    };

    private styleable() {
    }
  }
}
