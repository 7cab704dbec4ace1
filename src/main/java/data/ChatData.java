/*
 * Builds two fixed lists of question-and-reply pairs on construction. Each ChatSource takes the
 * question first and the reply second, and each list keeps insertion order. Because every instance
 * adds its own entries, shortening one instance's lists leaves other instances untouched.
 */
package data;

import java.util.ArrayList;
import java.util.List;

import model.ChatSource;

/**
 * The suggested questions of the chat screen and the character's reply to each. "Lisa" has her
 * own set; every other character uses the default set. Each instance holds fresh lists, which the
 * chat screen shortens as questions are asked.
 */
public final class ChatData {
    public final List<ChatSource> lisaQuestions = new ArrayList<>();
    public final List<ChatSource> defaultQuestions = new ArrayList<>();

    public ChatData() {
        // Lisa's five pairs; the position in the list is the only link between a pair and its
        // place among the suggestions.
        lisaQuestions.add(new ChatSource("Hi Lisa, how are you?", "I'm great, thanks for asking!"));
        lisaQuestions.add(new ChatSource("What are you doing today?", "Practising a new dance routine."));
        lisaQuestions.add(new ChatSource("What is your favourite food?", "Anything spicy, I love it."));
        lisaQuestions.add(new ChatSource("Do you like music?", "Music is my whole life!"));
        lisaQuestions.add(new ChatSource("Can we talk later?", "Sure, call me any time."));

        // Default five pairs, used for every character other than Lisa.
        defaultQuestions.add(new ChatSource("Hello, how are you?", "I'm fine, how about you?"));
        defaultQuestions.add(new ChatSource("What are you doing?", "Just relaxing at home."));
        defaultQuestions.add(new ChatSource("Where are you now?", "At home, taking a break."));
        defaultQuestions.add(new ChatSource("Can I call you?", "Yes, call me now!"));
        defaultQuestions.add(new ChatSource("See you soon?", "See you soon, bye!"));
    }
}
