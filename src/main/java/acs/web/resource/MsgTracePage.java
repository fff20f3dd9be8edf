/*
 * Shows the recorded message trace of one device, chosen by the hostIp request parameter. The
 * constructor loads that address's records into mList, lists them, and adds links to clear the
 * trace and to step between records. showRecord puts one record's text into the text area and its
 * time and direction into the msgInfo element through an Ajax response, keeping currentIndex in
 * step with the list.
 */
package acs.web.resource;

import java.util.List;

import org.apache.wicket.ajax.AjaxRequestTarget;
import org.apache.wicket.markup.html.basic.Label;
import org.apache.wicket.markup.html.form.TextArea;
import org.apache.wicket.model.Model;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepPublicClassMemberNames;
import proguard.annotation.KeepPublicClassMembers;
import proguard.annotation.KeepPublicGettersSetters;
import proguard.annotation.KeepPublicProtectedClassMemberNames;

import x.acs.bean.MsgRecord;
import x.acs.main.HomeLocator;
import x.acs.util.NetUtils;
import acs.web.BasePage;
import x.acs.web.error.ErrorPage;

@Keep
@KeepClassMemberNames
@KeepPublicProtectedClassMemberNames
@KeepPublicGettersSetters
@KeepPublicClassMembers
@KeepPublicClassMemberNames
public class MsgTracePage extends BasePage
{
    String hostIp;
    TextArea textArea;
    /**
     * Position in mList of the record last shown; starts at the first record.
     */
    int currentIndex = 0;
    List mList;

    public MsgTracePage()
    {
        hostIp = getRequest().getRequestParameters().getParameterValue("hostIp").toString();
        if (hostIp == null)
        {
            setResponsePage(ErrorPage.class);
        }
        textArea = new TextArea("text");
        textArea.setMarkupId("text");
        textArea.setType(String.class);


        Label msginfo = new Label("msgInfo", "");
        add(msginfo);
        // Loaded once per page instance, so records that arrive later are not seen until the page
        // is built again.
        mList = HomeLocator.getMsgRecordHome().findByIpDesc(hostIp);
        ClearMsgTraceLink clearAllLink = new ClearMsgTraceLink(this, "clearAllLink");
        add(clearAllLink);

        NextMsgRecordLink preOneLink = new NextMsgRecordLink(this, "preOneLink");
        add(preOneLink);

        PrevMsgRecordLink nextOneLink = new PrevMsgRecordLink(this, "nextOneLink");
        add(nextOneLink);
        MsgRecordListView devListView = new MsgRecordListView(this, "msgList", mList,
            Integer.MAX_VALUE);

        add(devListView);
        add(textArea);
    }

    final void showRecord(MsgRecord mr, AjaxRequestTarget target)
    {
        // indexOf compares with equals and gives -1 when the record is not in mList.
        currentIndex = mList.indexOf(mr);
        textArea.setModel(Model.of(lineEnd(new String(mr.getMsg()))));
        target.add(textArea);
        String timeInfo = NetUtils.formatDate(mr.getmTime(), "yyyy-MM-dd HH:mm:ss SSS");
        timeInfo += "   ";
        // The direction comes from the record type, compared case-insensitively: rx means device
        // to server, tx means server to device, and anything else gets a fixed fallback label.
        if (mr.getType().equalsIgnoreCase("rx"))
        {
            timeInfo += "CPE-->ACS";
        }
        else if (mr.getType().equalsIgnoreCase("tx"))
        {
            timeInfo += "ACS-->CPE";
        }
        else
        {
            timeInfo += "未知";
        }
        target.appendJavaScript("$('#msgInfo').text('" + timeInfo + "')");
        target.focusComponent(textArea);
    }

    /**
     * Puts line breaks around the tags of the message.
     *
     * @param message
     * @return the message with line breaks
     */
    public String lineEnd(String message)
    {
        StringBuffer sb = new StringBuffer();
        char ch;
        // Example: <a>x</a> becomes CRLF <a> CRLF x CRLF </a> CRLF, so each tag sits on its own
        // line, with a leading break before the first tag and an empty line between adjacent tags.
        for (int i = 0; i < message.length(); i++)
        {
            ch = message.charAt(i);
            if (ch == '>')
            {
                sb.append(ch);
                sb.append("\r\n");
            }
            else if (ch == '<')
            {
                sb.append("\r\n");
                sb.append(ch);
            }
            else
            {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

}
