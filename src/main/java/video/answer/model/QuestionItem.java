/*
 * Holds one question with its text, answer options, answercode, choice, pic and url, and is
 * serializable so it can travel inside AnswerPageData's question list. Some setters call empty
 * static helpers that do nothing with the value.
 */
package video.answer.model;

import java.io.Serializable;
import java.util.List;

public class QuestionItem implements Serializable {
    private int answercode;
    private List<String> answerlist;
    /**
     * Starts at -1 rather than 0, so an item whose choice was never set differs from one set to 0;
     * setChoice stores any int without a range check.
     */
    private int choice = -1;
    public int id;
    private String pic;
    private String question;
    private String url;

    public int getAnswercode() {
        return this.answercode;
    }

    /**
     * Returns the stored list itself, so edits made through it change this item.
     */
    public List<String> getAnswerlist() {
        return this.answerlist;
    }

    public int getChoice() {
        return this.choice;
    }

    public String getPic() {
        return this.pic;
    }

    public String getQuestion() {
        return this.question;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAnswercode(int answercode) {
        this.answercode = answercode;
        QuestionItem.markDirty();
    }

    public void setAnswerlist(List<String> answerlist) {
        this.answerlist = answerlist;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

    public void setPic(String pic) {
        this.pic = pic;
        QuestionItem.markDirty();
    }

    public void setQuestion(String question) {
        this.question = question;
        QuestionItem.markChanged(true);
    }

    public void setUrl(String url) {
        this.url = url;
        QuestionItem.markDirty();
    }

    public static void markChanged(boolean bl) {
    }

    public static boolean markDirty() {
        return false;
    }
}
